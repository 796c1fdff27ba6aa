/*
 * Attaches click listeners to the two buttons in MatchVipDialog's layout without filling any
 * dialog fields, since the dialog declares none for them. unbind detaches both listeners once and
 * throws if called again.
 */
package com.renverio.renverio.module.match.ui;

import butterknife.internal.Utils;

import app.match.listener.VipDialogClickListener;
import app.match.listener.VipDialogTapListener;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class MatchVipDialog_ViewBinding implements Unbinder {
    public MatchVipDialog target;

    public View openVipView;
    public View closeView;

    public MatchVipDialog_ViewBinding(MatchVipDialog target, View source) {
        this.target = target;

        View view;
        // Both views are required: a missing id throws, with the description text in the message.
        view = Utils.findRequiredView(source, R.id.btn_open_vip, "method 'onViewClicked'");
        openVipView = view;
        view.setOnClickListener(new VipDialogClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new VipDialogTapListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null marks the binding as cleared for the check above.
        target = null;

        openVipView.setOnClickListener(null);
        openVipView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
