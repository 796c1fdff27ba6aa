/*
 * Binds the reward list and refresh layout into a TrendRewardActivity and clears them in unbind,
 * which throws if called a second time.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class TrendRewardActivity_ViewBinding implements Unbinder {
    public TrendRewardActivity target;

    public TrendRewardActivity_ViewBinding(TrendRewardActivity target, View source) {
        this.target = target;

        // Either lookup throws with the quoted description if the id is absent under source or the
        // view has another class.
        target.mRvReward = Utils.findRequiredViewAsType(source, R.id.rv_reward, "field 'mRvReward'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TrendRewardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvReward = null;
        target.mRefresh = null;
    }
}
