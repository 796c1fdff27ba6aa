/*
 * Binds a TrendPlayerFloatView to its avatar, indicator and progress views by id and hooks a click
 * listener on the avatar. unbind clears those fields and the listener. A binder can be unbound
 * only once; a second unbind throws IllegalStateException.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import app.trend.listener.TrendPlayerFloatClickListener;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CircleBorderProgress;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class TrendPlayerFloatView_ViewBinding implements Unbinder {
    public TrendPlayerFloatView target;

    /**
     * Kept only so unbind can detach the avatar's click listener.
     */
    public View avatarView;

    public TrendPlayerFloatView_ViewBinding(TrendPlayerFloatView target, View source) {
        this.target = target;

        // The same view is looked up untyped for the listener and typed for the field; a missing
        // id throws with this description in its message.
        View view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
        target.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        this.avatarView = view;
        view.setOnClickListener(new TrendPlayerFloatClickListener(this, target));
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", IndicatorView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", CircleBorderProgress.class);
    }

    @Override
    public void unbind() {
        TrendPlayerFloatView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvAvatar = null;
        target.mIndicator = null;
        target.mProgress = null;
        this.avatarView.setOnClickListener(null);
        this.avatarView = null;
    }
}
