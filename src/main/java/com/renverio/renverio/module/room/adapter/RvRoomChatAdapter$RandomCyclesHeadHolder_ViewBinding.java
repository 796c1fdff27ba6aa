/*
 * Binds an RvRoomChatAdapter.RandomCyclesHeadHolder row: the sender header from the base plus one
 * icon image. unbind() clears the icon and then lets the base clear the header, so a second call
 * throws before touching anything.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$RandomCyclesHeadHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
    public RvRoomChatAdapter.RandomCyclesHeadHolder holder;

    public RvRoomChatAdapter$RandomCyclesHeadHolder_ViewBinding(RvRoomChatAdapter.RandomCyclesHeadHolder randomCyclesHeadHolder, View view) {
        super(randomCyclesHeadHolder, view);
        this.holder = randomCyclesHeadHolder;
        // The dice binding uses the same iv_icon id, and both expect an ImageView there.
        randomCyclesHeadHolder.mIvIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    }

    @Override // com.renverio.renverio.module.room.adapter.RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.RandomCyclesHeadHolder randomCyclesHeadHolder = this.holder;
        if (randomCyclesHeadHolder != null) {
            this.holder = null;
            randomCyclesHeadHolder.mIvIcon = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
