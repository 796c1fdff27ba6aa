/*
 * Connects the activity's list, empty view and refresh layout fields to views found by id in the
 * given source view, failing at construction if any is missing or of the wrong type. unbind clears
 * those fields and forgets the activity, so it can run once; a second call throws.
 */
package com.renverio.renverio.module.voice.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class VoiceListActivity_ViewBinding implements Unbinder {
    public VoiceListActivity target;

    /**
     * Each lookup's message names its field, so a missing or mistyped view reports which binding
     * failed.
     */
    public VoiceListActivity_ViewBinding(VoiceListActivity target, View source) {
        this.target = target;

        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VoiceListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        target.mEmptyView = null;
        target.mRefresh = null;
    }
}
