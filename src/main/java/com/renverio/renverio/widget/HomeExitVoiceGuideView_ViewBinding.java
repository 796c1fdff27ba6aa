/*
 * Finds the guide image by id in the inflated source and assigns it to the target's mIvTarget
 * field. Lookup fails if the child is missing or has the wrong type. unbind clears the field and
 * refuses a second call.
 */
package com.renverio.renverio.widget;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class HomeExitVoiceGuideView_ViewBinding implements Unbinder {
    public HomeExitVoiceGuideView target;

    public HomeExitVoiceGuideView_ViewBinding(HomeExitVoiceGuideView target, View source) {
        this.target = target;

        target.mIvTarget = Utils.findRequiredViewAsType(source, R.id.iv_target, "field 'mIvTarget'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeExitVoiceGuideView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvTarget = null;
    }

}
