/*
 * Hosts two SVGA animations, burn and boom, inflated from a layout into this frame. The
 * constructor binds both views and then attaches a callback to each. playBurn starts only the burn
 * animation. endListener holds whatever was passed to setOnBangerEndListener.
 */
package com.renverio.renverio.widget;

import app.callback.ValueCallback;
import app.ui.widget.anim.BangerAnimationListener;
import app.ui.widget.anim.BangerViewCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;

public class BangerView extends FrameLayout {

    public SVGAImageView mSvgaBurn;
    public SVGAImageView mSvgaBoom;

    public ValueCallback<View> endListener;

    public BangerView(Context context) {
        this(context, null);
    }

    public BangerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BangerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_banger, this, true);
        // Binding has to come before the setCallback calls, or those calls would run on null
        // fields.
        ButterKnife.bind(this);
        mSvgaBurn.setCallback(new BangerAnimationListener(this));
        mSvgaBoom.setCallback(new BangerViewCallback(this));
    }

    public void setOnBangerEndListener(ValueCallback<View> callback) {
        endListener = callback;
    }

    public void playBurn() {
        mSvgaBurn.startAnimation();
    }
}
