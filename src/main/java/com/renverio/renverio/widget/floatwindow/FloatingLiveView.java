/*
 * Small floating card that inflates its layout into itself, binds the avatar and indicator views,
 * starts the indicator animation, and loads an avatar image from a CDN head URL built from the
 * given value.
 */
package com.renverio.renverio.widget.floatwindow;

import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class FloatingLiveView extends FrameLayout {

    public CustomImageView mIvAvatar;

    public IndicatorView mIndicator;

    public FloatingLiveView(Context context) {
        this(context, null);
    }

    public FloatingLiveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_float_room, this, true);
        ButterKnife.bind(this);
        // Must come after bind, which is what assigns mIndicator.
        mIndicator.startAnimation();
    }

    public void setData(String avatar) {
        ImageLoader.loadAvatar(getContext(), CdnUrl.getHeadUrl(avatar), mIvAvatar);
    }
}
