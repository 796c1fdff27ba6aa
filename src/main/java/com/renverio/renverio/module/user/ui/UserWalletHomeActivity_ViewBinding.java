/*
 * Binds the wallet home activity's package grid, coin value, hotline and confirm button, and gives
 * the confirm button a click listener built from this binding and the activity. unbind clears
 * those fields and removes the listener.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import app.user.callback.WalletHomeClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserWalletHomeActivity_ViewBinding implements Unbinder {
    public UserWalletHomeActivity target;

    public View btnOkView;

    public UserWalletHomeActivity_ViewBinding(UserWalletHomeActivity target, View source) {
        this.target = target;

        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mTvCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_coin_value, "field 'mTvCoinValue'", TextView.class);
        target.mTvHotLine = Utils.findRequiredViewAsType(source, R.id.tv_hotline, "field 'mTvHotLine'", TextView.class);
        // The button is looked up as a plain View and kept in btnOkView, so unbind can still clear
        // its click listener after mBtnOk has been nulled.
        btnOkView = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(btnOkView, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        btnOkView.setOnClickListener(new WalletHomeClickListener(this,target));
    }

    @Override
    public void unbind() {
        UserWalletHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        target.mTvCoinValue = null;
        target.mTvHotLine = null;
        target.mBtnOk = null;

        // Removing the listener drops the button's hold on it, and that listener was built with
        // this binding and the activity.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
