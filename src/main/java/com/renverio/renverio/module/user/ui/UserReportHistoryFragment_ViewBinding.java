/*
 * Binds UserReportHistoryFragment's list, refresh layout and empty view from its layout and
 * resolves its primary colour once. unbind clears the view fields and refuses a second call.
 */
package com.renverio.renverio.module.user.ui;

import compat.core.content.ColorUtils;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class UserReportHistoryFragment_ViewBinding implements Unbinder {
    public UserReportHistoryFragment target;

    public UserReportHistoryFragment_ViewBinding(UserReportHistoryFragment target, View source) {
        this.target = target;

        target.mRvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'mRvReport'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        // Read through the layout's context at bind time. Because it is an int, unbind leaves it
        // as it is.
        target.mColorPrimary = ColorUtils.getColor(source.getContext(), R.color.colorPrimary);
    }

    @Override
    public void unbind() {
        UserReportHistoryFragment target = this.target;
        // Calling unbind twice throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvReport = null;
        target.mRefresh = null;
        target.mEmptyView = null;
    }
}
