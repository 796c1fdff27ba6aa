/*
 * Binds the fragment's list, refresh layout and empty view from the inflated layout, failing at
 * bind time if any of the three ids is missing, and fills its primary colour and two pixel sizes
 * from resources. unbind clears the three view fields so callbacks can see null after teardown,
 * leaving the resource values in place, and a second call throws IllegalStateException.
 */
package com.renverio.renverio.module.trend.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class TrendListFragment_ViewBinding implements Unbinder {
    public TrendListFragment target;

    public TrendListFragment_ViewBinding(TrendListFragment target, View source) {
        this.target = target;

        target.mRvTrends = Utils.findRequiredViewAsType(source, R.id.rv_trends, "field 'mRvTrends'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The colour comes through ContextCompat and the sizes are resolved to whole pixels from
        // dimension resources.
        target.mColorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        target.dp80 = res.getDimensionPixelSize(R.dimen.dp_80);
        target.dp20 = res.getDimensionPixelSize(R.dimen.dp_20);
    }

    @Override
    public void unbind() {
        TrendListFragment target = this.target;
        // The target reference is cleared first, so a later unbind call fails fast instead of
        // clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvTrends = null;
        target.mRefresh = null;
        target.mEmptyView = null;
    }
}
