/*
 * Looks up the refresh layout, the member list and the empty view by id and assigns them to the
 * activity's fields. unbind nulls those fields again and throws if it is called a second time.
 */
package com.renverio.renverio.module.chat.ui.family;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class FamilyTransferActivity_ViewBinding implements Unbinder {


    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public FamilyTransferActivity target;

    public FamilyTransferActivity_ViewBinding(FamilyTransferActivity target, View source) {
        this.target = target;

        // The description string is part of the error raised when the id is missing from the
        // layout or has the wrong type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind() {
        FamilyTransferActivity target = this.target;
        // Guards against a second unbind, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
    }
}
