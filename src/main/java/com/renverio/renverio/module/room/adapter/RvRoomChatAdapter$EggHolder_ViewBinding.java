/*
 * Binds an RvRoomChatAdapter.EggHolder row. Header views come through the base constructor,
 * followed by an egg label, an egg image and a count text. unbind() nulls those three before
 * handing off to the base to clear the header, and a second call throws IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$EggHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
    public RvRoomChatAdapter.EggHolder holder;

    public RvRoomChatAdapter$EggHolder_ViewBinding(RvRoomChatAdapter.EggHolder eggHolder, View view) {
        super(eggHolder, view);
        this.holder = eggHolder;
        eggHolder.mTvEgg = Utils.findRequiredViewAsType(view, R.id.tv_egg, "field 'mTvEgg'", TextView.class);
        eggHolder.mIvEgg = Utils.findRequiredViewAsType(view, R.id.iv_egg, "field 'mIvEgg'", ImageView.class);
        eggHolder.mTvCount = Utils.findRequiredViewAsType(view, R.id.tv_egg_count, "field 'mTvCount'", TextView.class);
        // Reads the same dimension the base constructor already stored, so mDp60 ends with that
        // value whichever constructor wrote last.
        eggHolder.mDp60 = view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override // com.renverio.renverio.module.room.adapter.RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.EggHolder eggHolder = this.holder;
        if (eggHolder != null) {
            this.holder = null;
            eggHolder.mTvEgg = null;
            eggHolder.mIvEgg = null;
            eggHolder.mTvCount = null;
            // Called last, so the header fields are cleared only after this class's own fields,
            // the reverse of construction.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
