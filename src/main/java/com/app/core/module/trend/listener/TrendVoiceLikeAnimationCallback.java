/*
 * Restores the static like icon of TrendVoiceHomeActivity when the SVGA like animation finishes.
 * The repeat, pause and step callbacks do nothing.
 */
package com.app.core.module.trend.listener;

import com.opensource.svgaplayer.SVGACallback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;

/**
 * SVGA animation callback
 */
public class TrendVoiceLikeAnimationCallback implements SVGACallback {
    public final TrendVoiceHomeActivity activity;

    public TrendVoiceLikeAnimationCallback(TrendVoiceHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRepeat() { /* Empty method body */ }

    @Override
    public void onPause() { /* Empty method body */ }

    @Override
    public void onFinished() {
        // Both views are swapped only when mImageViewLike is non-null, so a finish arriving while
        // it is null changes nothing. mSVGALike is hidden, not removed.
        if (activity.mImageViewLike != null) {
            activity.mImageViewLike.setVisibility(View.VISIBLE);
            activity.mSVGALike.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStep(int frame, double percentage) { /* Empty method body */ }
}
