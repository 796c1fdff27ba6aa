/*
 * Plain holder for one large emoji entry: a string id, an emoji id, a title and an int resource
 * id. It has a no-argument constructor that leaves every field at its default and a four-argument
 * constructor that fills all fields. Each setter returns the same object so calls can be chained.
 */
package com.renverio.renverio.bean;

public class BigEmojiBean {

    public String id;
    public String emojiId;
    public String title;
    public int resId;

    public BigEmojiBean() {
    }

    public BigEmojiBean(String id, String emojiId, String title, int resId) {
        this.id = id;
        this.emojiId = emojiId;
        this.title = title;
        this.resId = resId;
    }

    public String getEmojiId() {
        return emojiId;
    }

    public String getId() {
        return id;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public BigEmojiBean setEmojiId(String emojiId) {
        this.emojiId = emojiId;
        return this;
    }

    public BigEmojiBean setId(String id) {
        this.id = id;
        return this;
    }

    public BigEmojiBean setResId(int resId) {
        this.resId = resId;
        return this;
    }

    public BigEmojiBean setTitle(String title) {
        this.title = title;
        return this;
    }
}
