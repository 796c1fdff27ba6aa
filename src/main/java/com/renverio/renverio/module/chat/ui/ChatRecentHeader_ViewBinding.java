/*
 * Wires the recent chats header by filling its cover and name fields and attaching click listeners
 * to the close icon and join button. It also reads a pixel size into the header. unbind nulls the
 * two view fields and detaches both listeners, and a second call throws.
 */
package com.renverio.renverio.module.chat.ui;

import butterknife.internal.Utils;

import app.chat.avchat.callback.RecentHeaderJoinClickListener;
import app.chat.avchat.callback.RecentHeaderCloseClickListener;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class ChatRecentHeader_ViewBinding implements Unbinder {
    public ChatRecentHeader target;
    public View ivCloseView;
    public View btnJoinView;

    public ChatRecentHeader_ViewBinding(ChatRecentHeader chatRecentHeader, View view) {
        this.target = chatRecentHeader;
        chatRecentHeader.mIvCover = Utils.findRequiredViewAsType(view, R.id.iv_cover, "field 'mIvCover'", YTImageView.class);
        chatRecentHeader.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", YTTextView.class);
        // Close and join are only click targets, so they are kept in this binding rather than in
        // the header, ready to be detached in unbind.
        View ivClose = Utils.findRequiredView(view, R.id.iv_close, "method 'onViewClicked'");
        this.ivCloseView = ivClose;
        ivClose.setOnClickListener(new RecentHeaderCloseClickListener(this, chatRecentHeader));
        View btnJoin = Utils.findRequiredView(view, R.id.btn_join, "method 'onViewClicked'");
        this.btnJoinView = btnJoin;
        btnJoin.setOnClickListener(new RecentHeaderJoinClickListener(this, chatRecentHeader));
        // mDp6 is set after the views; setFamilyData later passes it to the image loader.
        chatRecentHeader.mDp6 = view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_6);
    }

    @Override
    public void unbind() {
        // Clearing target first makes any second unbind reach the exception.
        ChatRecentHeader chatRecentHeader = this.target;
        if (chatRecentHeader != null) {
            this.target = null;
            chatRecentHeader.mIvCover = null;
            chatRecentHeader.mTvName = null;
            this.ivCloseView.setOnClickListener(null);
            this.ivCloseView = null;
            this.btnJoinView.setOnClickListener(null);
            this.btnJoinView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
