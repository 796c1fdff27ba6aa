/*
 * Header for the voice list: it inflates its layout into itself, has ButterKnife bind the play
 * icon and label, and exposes setPlayState to set the icon's selected state.
 */
package com.renverio.renverio.module.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public class VoiceListHeader extends FrameLayout {

    public ImageView mIvPlay;
    public TextView mTvPlay;

    public VoiceListHeader(Context context) {
        this(context, null);
    }

    public VoiceListHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceListHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.header_home_voice, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Must run after inflate so the ids are found inside this view.
        ButterKnife.bind(this);

    }

    public void setPlayState(boolean playState) {
        // Only the icon's selected state changes; mTvPlay is left as it is.
        mIvPlay.setSelected(playState);
    }
}
