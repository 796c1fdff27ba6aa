/*
 * Binds the group list screen's RecyclerView, EmptyView and SmartRefreshLayout from the inflated
 * layout into the activity; a missing id fails with an exception naming the field. No click
 * listeners are attached, so unbind only nulls the three fields. A second unbind throws because
 * target is already null.
 */
package com.renverio.renverio.module.voice.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class VoiceGroupActivity_ViewBinding implements Unbinder {
    public VoiceGroupActivity target;

    public VoiceGroupActivity_ViewBinding(VoiceGroupActivity target, View source) {
        this.target = target;

        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VoiceGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        target.mEmptyView = null;
        target.mRefresh = null;
    }
}
