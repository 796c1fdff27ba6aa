/*
 * Binds the gift history fragment's empty view, list, refresh layout and progress indicator from
 * its root view. unbind nulls all four view fields and the target, and throws if it runs again.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class UserGiftHistoryFragment_ViewBinding implements Unbinder {

    public UserGiftHistoryFragment target;

    public UserGiftHistoryFragment_ViewBinding(UserGiftHistoryFragment target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mRvHistory'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        // The progressBar id is bound as a plain View, so any view type under that id is accepted.
        target.mIndicatorView = Utils.findRequiredView(source, R.id.progressBar, "field 'mIndicatorView'");
    }

    @Override
    public void unbind() {
        UserGiftHistoryFragment target = this.target;
        // A null target means unbind already ran; the second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRvHistory = null;
        target.mRefresh = null;
        target.mIndicatorView = null;
    }
}
