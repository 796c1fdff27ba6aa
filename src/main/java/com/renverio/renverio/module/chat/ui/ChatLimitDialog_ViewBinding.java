/*
 * Wires the chat limit dialog: it fills the target's title, content and list fields and attaches
 * listeners to the cancel and confirm buttons. Those listeners are built from this binding and the
 * dialog, and the lookup descriptions name onViewClicked. Both button views are kept here so
 * unbind can detach their listeners. Each lookup throws if its id is absent from the dialog's
 * layout.
 */
package com.renverio.renverio.module.chat.ui;

import butterknife.internal.Utils;

import app.chat.avchat.callback.ChatLimitDialogCancelClickListener;
import app.chat.avchat.callback.ChatLimitDialogOkClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class ChatLimitDialog_ViewBinding implements Unbinder {
    public ChatLimitDialog target;

    public View mBtnCancel;
    public View mBtnOk;

    public ChatLimitDialog_ViewBinding(ChatLimitDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        mBtnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        mBtnCancel.setOnClickListener(new ChatLimitDialogCancelClickListener(this, target));
        mBtnOk = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        mBtnOk.setOnClickListener(new ChatLimitDialogOkClickListener(this, target));
    }

    @Override
    public void unbind() {
        ChatLimitDialog target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mRvItems = null;

        // Each listener is removed before its button reference is dropped, since the reference is
        // needed to reach the button.
        mBtnCancel.setOnClickListener(null);
        mBtnCancel = null;
        mBtnOk.setOnClickListener(null);
        mBtnOk = null;
    }
}
