/*
 * Wires an EmojiPanelView to the views inside its layout and reverses that in unbind. The
 * constructor looks up each view by id, stores it in the target's fields, attaches click listeners
 * to the send and delete views, and reads one pixel size. The binding keeps its own references to
 * the two clickable views so that unbind can still detach their listeners after the target's
 * fields are cleared.
 */
package com.renverio.renverio.widget.panel;

import butterknife.internal.Utils;

import app.chat.panel.item.EmojiPanelDeleteClick;
import app.chat.panel.item.EmojiPanelSendClick;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class EmojiPanelView_ViewBinding implements Unbinder {
    public EmojiPanelView target;

    public View tvSendView;
    public View tvDeleteView;

    public EmojiPanelView_ViewBinding(EmojiPanelView target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source, so a layout missing any of
        // these views cannot be bound.
        target.mLayoutTools = Utils.findRequiredView(source, R.id.layout_tools, "field 'mLayoutTools'");
        target.mSystemView = Utils.findRequiredViewAsType(source, R.id.rv_emoji, "field 'mSystemView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new EmojiPanelSendClick(this, target));
        // The delete view is not stored in the target; only this binding holds it, for removing
        // its listener later.
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
        tvDeleteView = view;
        view.setOnClickListener(new EmojiPanelDeleteClick(this, target));

        Resources res = source.getContext().getResources();
        // The dimension is resolved to whole pixels for the current display density.
        target.mDp54 = res.getDimensionPixelSize(R.dimen.dp_54);
    }

    @Override
    public void unbind() {
        EmojiPanelView target = this.target;
        // A second unbind call fails here instead of working on state that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutTools = null;
        target.mSystemView = null;
        target.mTvSend = null;

        tvSendView.setOnClickListener(null);
        tvSendView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
