/*
 * Connects GlobalBroadcastView to its inflated layout by looking up the icon, message and
 * jump-area children by id and storing them in the view's fields. It also installs the jump area's
 * click listener. unbind reverses all of this and may run only once.
 */
package com.renverio.renverio.widget;

import butterknife.internal.Utils;

import app.ui.widget.anim.GlobalBroadcastClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GlobalBroadcastView_ViewBinding implements Unbinder {
    public GlobalBroadcastView target;

    public View layoutView;

    public GlobalBroadcastView_ViewBinding(GlobalBroadcastView target, View source) {
        this.target = target;

        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", MarqueTextView.class);
        View view;
        // A single lookup serves both as the mLayoutView field and as the click source. It is kept
        // in layoutView so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.layout_view, "field 'mLayoutView' and method 'onViewClicked'");
        target.mLayoutView = Utils.castView(view, R.id.layout_view, "field 'mLayoutView'", LinearLayout.class);
        layoutView = view;
        // The listener is built with this binding and the target view.
        view.setOnClickListener(new GlobalBroadcastClickListener(this, target));
    }

    @Override
    public void unbind() {
        GlobalBroadcastView target = this.target;
        if (target == null) {
            // A second unbind call fails here because target was set to null by the first one.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvIcon = null;
        target.mTvMsg = null;
        target.mLayoutView = null;

        layoutView.setOnClickListener(null);
        layoutView = null;
    }

}
