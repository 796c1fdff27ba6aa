/*
 * Wires MatchCallingFloatView to its inflated layout: it fills five view fields and routes
 * connect-button clicks through MatchCallingClickListener. The connect view is looked up once,
 * then both cast into the Button field and given the listener. unbind clears the target's fields
 * and the listener, and a second call throws IllegalStateException.
 */
package com.renverio.renverio.widget.floatwindow;

import butterknife.internal.Utils;

import app.floatwindow.MatchCallingClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class MatchCallingFloatView_ViewBinding implements Unbinder {
    public MatchCallingFloatView target;

    public View connectView;

    public MatchCallingFloatView_ViewBinding(final MatchCallingFloatView target, View source) {
        this.target = target;

        target.mTvTipHangup = Utils.findRequiredViewAsType(source, R.id.tv_tip_hangup, "field 'mTvTipHangup'", TextView.class);
        target.mIvAnim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'mIvAnim'", ImageView.class);
        target.mLayoutTipHangup = Utils.findRequiredViewAsType(source, R.id.layout_tip_hangup, "field 'mLayoutTipHangup'", LinearLayout.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_connect, "field 'mBtnConnect' and method 'onViewClicked'");
        // castView throws if btn_connect is not a Button, so the field and the click target are
        // always the same view.
        target.mBtnConnect = Utils.castView(view, R.id.btn_connect, "field 'mBtnConnect'", Button.class);
        connectView = view;
        view.setOnClickListener(new MatchCallingClickListener(this,target));
    }

    @Override
    public void unbind() {
        MatchCallingFloatView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later unbind fails at the null check.
        this.target = null;

        target.mTvTipHangup = null;
        target.mIvAnim = null;
        target.mLayoutTipHangup = null;
        target.mTvTip = null;
        target.mBtnConnect = null;

        connectView.setOnClickListener(null);
        connectView = null;
    }
}
