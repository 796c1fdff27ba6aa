/*
 * Holds seven values for one entry: two image ids, a text background, a title, a subtitle, a title
 * color and a type taken from the TYPE_ constants. It is not a response subclass. It is built
 * either through the seven-argument constructor or through the no-argument one followed by
 * chaining setters.
 */
package com.renverio.renverio.bean;

public class MatchStarBean {

    /**
     * Only the fields carry the m prefix; getters and setters drop it, so getImageId() returns
     * mImageId.
     */
    public int mImageId;
    public int mLineImageId;
    public int mTextBg;
    public String mTitle;
    public String mSubTitle;
    public int mTitleColor;
    public int type;


    /**
     * Leaves every int at 0 and both strings null, so type defaults to TYPE_CHAT.
     */
    public MatchStarBean() {
    }

    /**
     * Takes type first, although the field list and setters place it last. The argument order is
     * type, image id, line image id, text background, title, subtitle and title color.
     */
    public MatchStarBean(int type, int imageId, int lineImageId, int textBg, String title, String subTitle, int titleColor) {
        this.type = type;
        mImageId = imageId;
        mLineImageId = lineImageId;
        mTextBg = textBg;
        mTitle = title;
        mSubTitle = subTitle;
        mTitleColor = titleColor;
    }

    public int getImageId() {
        return mImageId;
    }

    public int getLineImageId() {
        return mLineImageId;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public int getTextBg() {
        return mTextBg;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getTitleColor() {
        return mTitleColor;
    }

    public int getType() {
        return type;
    }

    public MatchStarBean setImageId(int imageId) {
        mImageId = imageId;
        return this;
    }

    public MatchStarBean setLineImageId(int lineImageId) {
        mLineImageId = lineImageId;
        return this;
    }

    public MatchStarBean setSubTitle(String subTitle) {
        mSubTitle = subTitle;
        return this;
    }

    public MatchStarBean setTextBg(int textBg) {
        mTextBg = textBg;
        return this;
    }

    public MatchStarBean setTitle(String title) {
        mTitle = title;
        return this;
    }

    public MatchStarBean setTitleColor(int titleColor) {
        mTitleColor = titleColor;
        return this;
    }

    public MatchStarBean setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * type is a plain int, so nothing restricts it to these three values.
     */
    public static final int TYPE_CHAT = 0;
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_PARTY = 2;
}
