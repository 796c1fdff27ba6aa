/*
 * Shows up to three family tags in a horizontal row. The constructor inflates the row and binds
 * its three text views, three colours and a corner radius, then gathers them into arrays. bindTags
 * looks up each tag id in FamilyTagCache, shows the tag's name, and gives it a rounded background
 * whose colour depends on that name.
 */
package com.renverio.renverio.module.chat.ui.family;

import app.data.cache.FamilyTagCache;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.family.FamilyTagBean;

import java.util.List;

public class FamilyTagView extends LinearLayout {

    public TextView mTvTag1;
    public TextView mTvTag2;
    public TextView mTvTag3;

    public int mColorTag1;
    public int mColorTag2;
    public int mColorTag3;

    public int mDp4;

    public int[] tagColors;

    public TextView[] tagViews;


    public FamilyTagView(Context context) {
        this(context, null);
    }

    public FamilyTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FamilyTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_family_tag, this, true);
        ButterKnife.bind(this);

        // Built only after bind, because before it the colour fields are 0 and the view fields are
        // null.
        tagColors = new int[]{mColorTag1, mColorTag2, mColorTag3};
        tagViews = new TextView[]{mTvTag1, mTvTag2, mTvTag3};
    }

    /**
     * With keepFirst true, only the first tag is shown. With it false, up to three are shown: two
     * ids show labels 1 and 2 and hide label 3, and five ids show the first three. A null or empty
     * list hides all three labels.
     */
    public void bindTags(List<String> tagIds, boolean keepFirst) {
        if (tagIds == null || tagIds.size() == 0) {
            for (TextView view : tagViews) {
                view.setVisibility(GONE);
            }
            return;
        }

        for (int i = 0; i < tagViews.length; i++) {
            TextView view = tagViews[i];
            if ((keepFirst && i == 0) || (!keepFirst && i < tagIds.size())) {
                // The looked-up tag is used directly, so every id shown must be present in the
                // cache.
                final FamilyTagBean tag = FamilyTagCache.getInstance().findById(tagIds.get(i));
                view.setText(tag.getName());
                view.setBackground(createBackground(tag.getName()));
                view.setVisibility(VISIBLE);
            } else {
                view.setVisibility(GONE);
            }
        }
    }

    /**
     * The same name always gets the same colour, because the colour comes from the name's hash.
     */
    public final Drawable createBackground(String name) {
        final int index;
        if (name == null) name = "";
        // hashCode may be negative, keep the index inside the array
        index = Math.abs(name.hashCode() % tagColors.length);
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(mDp4);
        drawable.setColor(tagColors[index]);
        return drawable;
    }

    /**
     * Same as bindTags with keepFirst false, so up to three tags appear.
     */
    public void setTags(List<String> tagIds) {
        bindTags(tagIds, false);
    }
}
