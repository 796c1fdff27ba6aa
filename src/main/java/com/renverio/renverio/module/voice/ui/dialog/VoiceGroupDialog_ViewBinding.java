/*
 * Fills the group dialog's list and refresh-layout fields from its inflated content and reads
 * dp_10 as pixels into mItemSpace. unbind nulls the target first, so a repeated call throws, then
 * clears the two view fields and leaves mItemSpace as it is.
 */
package com.renverio.renverio.module.voice.ui.dialog;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class VoiceGroupDialog_ViewBinding implements Unbinder {
    public VoiceGroupDialog target;

    public VoiceGroupDialog_ViewBinding(VoiceGroupDialog target, View source) {
        this.target = target;

        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);

        Context context = source.getContext();
        // getDimensionPixelSize rounds to whole pixels and keeps a non-zero size at least one
        // pixel.
        target.mItemSpace = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
    }

    @Override
    public void unbind() {
        VoiceGroupDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvItems = null;
        target.mRefresh = null;
    }
}
