/*
 * Looks up the tag dialog's RecyclerView and SmartRefreshLayout by id with type checks, and reads
 * R.dimen.dp_10 as a pixel size for mItemSpace through the source view's resources. unbind nulls
 * both views and the target, so a second call throws, but mItemSpace keeps its value.
 */
package com.renverio.renverio.module.voice.ui.dialog;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class VoiceTagDialog_ViewBinding implements Unbinder {
    public VoiceTagDialog target;

    public VoiceTagDialog_ViewBinding(VoiceTagDialog target, View source) {
        this.target = target;

        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);

        Context context = source.getContext();
        // getDimensionPixelSize rounds to whole pixels and gives at least one pixel for a non-zero
        // size.
        target.mItemSpace = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
    }

    @Override
    public void unbind() {
        VoiceTagDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        target.mRefresh = null;
    }
}
