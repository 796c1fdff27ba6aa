/*
 * Binds the VIP purchase screen's list, hotline text and open button to the activity, and wires
 * the open button's click listener. unbind nulls these fields, detaches the listener through the
 * view kept in viewBtnOpen, and throws if called a second time.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import app.user.callback.VipOpenClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserVipOpenActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; that null is how a repeated unbind is detected.
     */
    public UserVipOpenActivity target;

    public View viewBtnOpen;

    public UserVipOpenActivity_ViewBinding(UserVipOpenActivity target, View source) {
        this.target = target;

        target.mRvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'mRvVip'", RecyclerView.class);
        target.mTvHotLine = Utils.findRequiredViewAsType(source, R.id.tv_hotline, "field 'mTvHotLine'", TextView.class);
        // Found as a plain View so one reference can be cast into the activity's field, kept for
        // unbind and given the listener.
        View btnOpenView = Utils.findRequiredView(source, R.id.btn_open, "field 'mBtnOpen' and method 'onViewClicked'");
        target.mBtnOpen = Utils.castView(btnOpenView, R.id.btn_open, "field 'mBtnOpen'", Button.class);
        viewBtnOpen = btnOpenView;
        btnOpenView.setOnClickListener(new VipOpenClickListener(this, target));

    }

    @Override
    public void unbind() {
        UserVipOpenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvVip = null;
        target.mTvHotLine = null;
        target.mBtnOpen = null;

        viewBtnOpen.setOnClickListener(null);
        viewBtnOpen = null;
    }
}
