/*
 * Wires FloatingVideoView to its layout: it fills the view's two FrameLayout fields and attaches
 * click listeners to three child views. The clicked views are kept so that unbind can detach their
 * listeners. unbind clears the target's fields and can be called only once. A second call throws
 * IllegalStateException.
 */
package com.renverio.renverio.widget.floatwindow;

import butterknife.internal.Utils;

import app.floatwindow.VideoFloatClickListener;
import app.floatwindow.FloatingVideoClickListener;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class FloatingVideoView_ViewBinding implements Unbinder {
    public FloatingVideoView target;

    public View layoutClickView;
    public View ivFullView;
    public View ivCloseView;

    public FloatingVideoView_ViewBinding(final FloatingVideoView target, View source) {
        this.target = target;

        target.mLayoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'mLayoutVideo'", FrameLayout.class);
        target.mLayoutAction = Utils.findRequiredViewAsType(source, R.id.layout_action, "field 'mLayoutAction'", FrameLayout.class);
        View view;
        // Each required lookup throws if the id is missing from the layout. layout_click and
        // iv_full get FloatingVideoClickListener, while iv_close gets VideoFloatClickListener.
        view = Utils.findRequiredView(source, R.id.layout_click, "method 'onViewClicked'");
        layoutClickView = view;
        view.setOnClickListener(new FloatingVideoClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_full, "method 'onViewClicked'");
        ivFullView = view;
        view.setOnClickListener(new FloatingVideoClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new VideoFloatClickListener(this,target));
    }

    @Override
    public void unbind() {
        FloatingVideoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind fails at the null check
        // above.
        this.target = null;

        target.mLayoutVideo =  null;
        target.mLayoutAction =  null;

        layoutClickView.setOnClickListener(null);
        layoutClickView = null;
        ivFullView.setOnClickListener(null);
        ivFullView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
