/*
 * Binds the content text of an RvRoomChatAdapter.LuckyNumHolder with no sender header, using the
 * same tv_content id as the lottery result binding. unbind() clears the text and rejects a second
 * call.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$LuckyNumHolder_ViewBinding implements Unbinder {
    public RvRoomChatAdapter.LuckyNumHolder holder;

    public RvRoomChatAdapter$LuckyNumHolder_ViewBinding(RvRoomChatAdapter.LuckyNumHolder luckyNumHolder, View view) {
        this.holder = luckyNumHolder;
        luckyNumHolder.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The local copy allows the field to be nulled before the view reference is cleared.
        RvRoomChatAdapter.LuckyNumHolder luckyNumHolder = this.holder;
        if (luckyNumHolder != null) {
            this.holder = null;
            luckyNumHolder.mTvContent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
