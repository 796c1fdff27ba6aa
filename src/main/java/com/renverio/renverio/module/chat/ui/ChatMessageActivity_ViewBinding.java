/*
 * Connects the views of the chat message screen to the activity's fields and click handlers, on
 * top of what the parent chat binding already wires. The constructor lets the parent binding run
 * first, then looks up each view by id and keeps the two clickable views so unbind can detach
 * their listeners. unbind clears this layer and then calls the parent's unbind.
 */
package com.renverio.renverio.module.chat.ui;

import butterknife.internal.Utils;

import app.chat.avchat.callback.C2CJoinClickListener;
import app.chat.avchat.callback.C2CGiftClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class ChatMessageActivity_ViewBinding extends ChatBaseActivity_ViewBinding {
    public ChatMessageActivity activity;
    public View btnTvJoinView;
    public View ivInputGiftView;

    public ChatMessageActivity_ViewBinding(ChatMessageActivity chatMessageActivity, View view) {
        super(chatMessageActivity, view);
        this.activity = chatMessageActivity;
        chatMessageActivity.mLayoutTvState = Utils.findRequiredViewAsType(view, R.id.layout_tv_state, "field 'mLayoutTvState'", LinearLayout.class);
        chatMessageActivity.mIvAvatarTv = Utils.findRequiredViewAsType(view, R.id.iv_avatar_tv, "field 'mIvAvatarTv'", VipHeadView.class);
        // The join button is both a field and a click target, so it is found once as a plain View
        // and then cast to Button; if the id is missing or has another type, ButterKnife throws
        // with the quoted description.
        View btnTvJoin = Utils.findRequiredView(view, R.id.btn_tv_join, "field 'mBtnTvJoin' and method 'onC2CViewClicked'");
        chatMessageActivity.mBtnTvJoin = Utils.castView(btnTvJoin, R.id.btn_tv_join, "field 'mBtnTvJoin'", Button.class);
        this.btnTvJoinView = btnTvJoin;
        btnTvJoin.setOnClickListener(new C2CJoinClickListener(this, chatMessageActivity));
        View ivInputGift = Utils.findRequiredView(view, R.id.iv_input_gift, "method 'onC2CViewClicked'");
        this.ivInputGiftView = ivInputGift;
        ivInputGift.setOnClickListener(new C2CGiftClickListener(this, chatMessageActivity));
    }

    @Override
    public void unbind() {
        // Clearing activity first means a second unbind call finds null and reaches the exception.
        ChatMessageActivity chatMessageActivity = this.activity;
        if (chatMessageActivity != null) {
            this.activity = null;
            chatMessageActivity.mLayoutTvState = null;
            chatMessageActivity.mIvAvatarTv = null;
            chatMessageActivity.mBtnTvJoin = null;
            this.btnTvJoinView.setOnClickListener(null);
            this.btnTvJoinView = null;
            this.ivInputGiftView.setOnClickListener(null);
            this.ivInputGiftView = null;
            // The parent's bindings are cleared only after this layer's fields and listeners.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
