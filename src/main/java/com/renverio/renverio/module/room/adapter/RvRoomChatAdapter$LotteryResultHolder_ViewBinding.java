/*
 * Binds the single content text of an RvRoomChatAdapter.LotteryResultHolder directly, without the
 * sender header, so its layout needs only tv_content. unbind() nulls that field once and throws on
 * any later call.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$LotteryResultHolder_ViewBinding implements Unbinder {
    /**
     * Null after the first unbind(); this is the only state the binding keeps.
     */
    public RvRoomChatAdapter.LotteryResultHolder holder;

    public RvRoomChatAdapter$LotteryResultHolder_ViewBinding(RvRoomChatAdapter.LotteryResultHolder lotteryResultHolder, View view) {
        this.holder = lotteryResultHolder;
        lotteryResultHolder.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.LotteryResultHolder lotteryResultHolder = this.holder;
        if (lotteryResultHolder != null) {
            this.holder = null;
            lotteryResultHolder.mTvContent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
