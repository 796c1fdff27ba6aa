/*
 * Wires the family header's views: it fills the target's list and label fields and attaches a
 * click listener to the "more" view. That view is kept here so unbind can detach the listener.
 * Each lookup throws if its id is missing from the inflated layout.
 */
package com.renverio.renverio.module.chat.ui;

import butterknife.internal.Utils;

import app.chat.avchat.callback.FamilyHeaderClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class ChatFamilyHeader_ViewBinding implements Unbinder {
    public ChatFamilyHeader target;

    public View mMoreFamilyView;

    public ChatFamilyHeader_ViewBinding(ChatFamilyHeader target, View source) {
        this.target = target;

        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mTvMyFamily = Utils.findRequiredViewAsType(source, R.id.tv_my_family, "field 'mTvMyFamily'", TextView.class);
        mMoreFamilyView = Utils.findRequiredView(source, R.id.tv_more_family, "method 'onViewClicked'");
        mMoreFamilyView.setOnClickListener(new FamilyHeaderClickListener(this, target));
    }

    @Override
    public void unbind() {
        ChatFamilyHeader target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        target.mTvMyFamily = null;

        // Detaching the listener drops its references to this binding and to the header.
        mMoreFamilyView.setOnClickListener(null);
        mMoreFamilyView = null;
    }
}
