/*
 * Binds the child-account activity's RecyclerView from the source view; unbind clears that field
 * and throws IllegalStateException if called a second time.
 */
package com.renverio.renverio.module.setting.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SettingAccountChildActivity_ViewBinding implements Unbinder {

    public SettingAccountChildActivity target;

    public SettingAccountChildActivity_ViewBinding(SettingAccountChildActivity target, View source) {
        this.target = target;

        // Throws if rv_account is missing or is not a RecyclerView.
        target.mRvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'mRvAccount'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SettingAccountChildActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvAccount = null;
    }
}
