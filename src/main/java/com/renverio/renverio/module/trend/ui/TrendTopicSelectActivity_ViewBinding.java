/*
 * Binds TrendTopicSelectActivity's list and refresh layout fields and attaches a click listener to
 * the close button. The button is kept in viewClose so unbind can detach that listener and drop
 * both view fields.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import app.trend.listener.TrendTopicSelectClickListener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class TrendTopicSelectActivity_ViewBinding implements Unbinder {
    public TrendTopicSelectActivity target;

    public View viewClose;

    public TrendTopicSelectActivity_ViewBinding(final TrendTopicSelectActivity target, View source) {
        this.target = target;

        target.mRvTopics = Utils.findRequiredViewAsType(source, R.id.rv_topics, "field 'mRvTopics'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        View view;
        // The close button has no field on the activity; only this binding holds it, for the
        // listener reset in unbind.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new TrendTopicSelectClickListener(this, target));
    }

    @Override
    public void unbind() {
        TrendTopicSelectActivity target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvTopics = null;
        target.mRefresh = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
