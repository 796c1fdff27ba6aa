/*
 * ButterKnife binding for FloatingLiveView. The constructor looks up the avatar and indicator
 * views by id under the given root and assigns them to the target's fields, and unbind clears them
 * again.
 */
package com.renverio.renverio.widget.floatwindow;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class FloatingLiveView_ViewBinding implements Unbinder {

    public FloatingLiveView target;

    public FloatingLiveView_ViewBinding(FloatingLiveView target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent, so the layout must contain both
        // views.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'",
                CustomImageView.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'",
                IndicatorView.class);
    }

    @Override
    public void unbind() {
        FloatingLiveView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvAvatar = null;
        target.mIndicator = null;
    }
}
