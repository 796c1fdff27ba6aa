/*
 * Inflates a card layout into itself, lets ButterKnife fill its view fields and the change
 * drawable, and then switches the card between three presentations through setMode. The bind must
 * finish inside the constructor before anything touches the fields. setMode picks the title art,
 * the bottom wave art, and the action label and icon. appendContent grows the content text by one
 * line per call.
 */
package com.renverio.renverio.module.tallalix.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class TallaLixCreateView extends YTFrameLayout {

    public YTImageView mIvTitle;
    public YTTextView mTvAction;
    public YTTextView mTvContent;
    public YTTextView mTvSource;
    public CustomImageView mIvWave;

    public final Context context;
    public Drawable mDrawableChange;

    /**
     * setMode treats every value other than 0 and 1 as the third presentation.
     */
    public int mode = 0;

    public TallaLixCreateView(Context context) {
        this(context, null);
    }

    public TallaLixCreateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TallaLixCreateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // These params act as defaults if a parent later adds this view without its own params:
        // full width, with height taken from the content.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with this view as the root makes the layout's children its own, so the bind
        // below can find their ids under it.
        LayoutInflater.from(context).inflate(R.layout.view_voice_friend_create, this);
        ButterKnife.bind(this);

        // This must follow bind, because mDrawableChange is only assigned by the binding.
        // setCompoundDrawables uses the drawable's existing bounds, so they are set here to its
        // minimum size.
        mDrawableChange.setBounds(0, 0, mDrawableChange.getMinimumWidth(), mDrawableChange.getMinimumHeight());
    }

    /**
     * Returns this so the call can be chained after construction. Every branch sets the title,
     * both visibilities, the action icon, the action text and the wave, so no art from the
     * previous mode is left behind.
     */
    public TallaLixCreateView setMode(int mode) {
        this.mode = mode;
        if (this.mode == 0) {
            //心情
            mIvTitle.setImageResource(R.mipmap.ic_voice_friend_create_title_mood);

            // INVISIBLE rather than GONE, so the hidden labels still take up their space and the
            // layout does not shift between modes.
            mTvSource.setVisibility(View.INVISIBLE);
            mTvAction.setVisibility(View.INVISIBLE);
            // The icon is cleared because the other modes set it, and it would otherwise persist
            // after switching back.
            mTvAction.setCompoundDrawables(null, null, null, null);
            mTvAction.setText("编辑文字");

            mIvWave.setImageResource(R.mipmap.ic_voice_friend_create_bottom_mood);
        } else if (this.mode == 1) {
            //朗读
            mIvTitle.setImageResource(R.mipmap.ic_voice_friend_create_title_read);

            mTvSource.setVisibility(View.VISIBLE);
            mTvAction.setVisibility(View.VISIBLE);
            mTvAction.setCompoundDrawables(mDrawableChange, null, null, null);
            mTvAction.setText("换一个");

            mIvWave.setImageResource(R.mipmap.ic_voice_friend_create_bottom_read);
        } else {
            //唱歌
            mIvTitle.setImageResource(R.mipmap.ic_voice_friend_create_title_sing);

            mTvSource.setVisibility(View.VISIBLE);
            mTvAction.setVisibility(View.VISIBLE);
            mTvAction.setCompoundDrawables(mDrawableChange, null, null, null);
            mTvAction.setText("换一个");

            mIvWave.setImageResource(R.mipmap.ic_voice_friend_create_bottom_sing);
        }
        return this;
    }

    /**
     * Each call adds the given text plus a newline, so "a\n" followed by appending "b" becomes
     * "a\nb\n". An empty string adds a blank line.
     */
    public void appendContent(String content) {
        String cont = mTvContent.getText().toString();
        mTvContent.setText(cont + content + "\n");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_action:
                break;
        }
    }
}
