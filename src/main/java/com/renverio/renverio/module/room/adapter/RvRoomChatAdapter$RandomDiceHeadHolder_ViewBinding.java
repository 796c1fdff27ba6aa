/*
 * Binds an RvRoomChatAdapter.RandomDiceHeadHolder row: the base binds the sender header, and this
 * class adds one icon image at iv_icon. unbind() nulls the icon before the base clears the header.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$RandomDiceHeadHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
    /**
     * Holds the same object as baseHolder; nulling it first is what makes a repeated unbind()
     * throw.
     */
    public RvRoomChatAdapter.RandomDiceHeadHolder holder;

    public RvRoomChatAdapter$RandomDiceHeadHolder_ViewBinding(RvRoomChatAdapter.RandomDiceHeadHolder randomDiceHeadHolder, View view) {
        super(randomDiceHeadHolder, view);
        this.holder = randomDiceHeadHolder;
        randomDiceHeadHolder.mIvIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    }

    @Override // com.renverio.renverio.module.room.adapter.RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.RandomDiceHeadHolder randomDiceHeadHolder = this.holder;
        if (randomDiceHeadHolder != null) {
            this.holder = null;
            randomDiceHeadHolder.mIvIcon = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
