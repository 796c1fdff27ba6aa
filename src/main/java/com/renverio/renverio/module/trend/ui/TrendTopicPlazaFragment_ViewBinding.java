/*
 * Connects a TrendTopicPlazaFragment to its inflated layout through Butterknife. The constructor
 * finds the empty view, topic list and refresh layout by id and stores them on the fragment, and
 * unbind nulls those same fields so the fragment stops holding the views.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class TrendTopicPlazaFragment_ViewBinding implements Unbinder {
    public TrendTopicPlazaFragment target;

    public TrendTopicPlazaFragment_ViewBinding(TrendTopicPlazaFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception quoting the description string if the id is missing or
        // the view is of another type.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvTopics = Utils.findRequiredViewAsType(source, R.id.rv_topics, "field 'mRvTopics'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TrendTopicPlazaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind call fail the check above.
        this.target = null;

        target.mEmptyView = null;
        target.mRvTopics = null;
        target.mRefresh = null;
    }
}
