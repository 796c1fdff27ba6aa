/*
 * Binds an RvRoomChatAdapter.ImageHolder row: the sender header from the base, then an image view
 * and a progress bar. This class sets no dimension itself, so mDp60 comes only from the base
 * constructor. unbind() nulls the two fields and then the header fields.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$ImageHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
    public RvRoomChatAdapter.ImageHolder holder;

    public RvRoomChatAdapter$ImageHolder_ViewBinding(RvRoomChatAdapter.ImageHolder imageHolder, View view) {
        super(imageHolder, view);
        this.holder = imageHolder;
        imageHolder.mImageView = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'mImageView'", ImageView.class);
        // The view at progress must be a ProgressBar or a subclass of it; otherwise binding throws
        // before the holder can be used.
        imageHolder.progressBar = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override // com.renverio.renverio.module.room.adapter.RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.ImageHolder imageHolder = this.holder;
        if (imageHolder != null) {
            this.holder = null;
            imageHolder.mImageView = null;
            imageHolder.progressBar = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
