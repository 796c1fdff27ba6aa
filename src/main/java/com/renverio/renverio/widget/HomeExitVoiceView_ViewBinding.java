/*
 * Finds the voice indicator and background image by id in the inflated source and stores them in
 * HomeExitVoiceView's fields. Lookup fails if either child is missing or has the wrong type.
 * unbind clears both fields and throws if the bindings were already cleared.
 */
package com.renverio.renverio.widget;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class HomeExitVoiceView_ViewBinding implements Unbinder {
    public HomeExitVoiceView target;

    public HomeExitVoiceView_ViewBinding(HomeExitVoiceView target, View source) {
        this.target = target;

        target.mIndicatorVoice = Utils.findRequiredViewAsType(source, R.id.indicator_voice, "field 'mIndicatorVoice'", IndicatorView.class);
        target.mIvVoiceBgm = Utils.findRequiredViewAsType(source, R.id.iv_voice_bgm, "field 'mIvVoiceBgm'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeExitVoiceView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIndicatorVoice = null;
        target.mIvVoiceBgm = null;
    }

}
