/*
 * Binds AnniversaryDayFragment's list and refresh layout and sends the add button's clicks to the
 * fragment, then clears these in unbind. The fragment's initViews uses both view fields, so
 * binding must happen before it runs.
 */
package com.renverio.renverio.module.diary.ui;

import butterknife.internal.Utils;

import app.diary.listener.AnniversaryDayClickListener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class AnniversaryDayFragment_ViewBinding implements Unbinder {
    public AnniversaryDayFragment target;

    public View addView;

    /**
     * Missing ids throw here; the add button is kept only so unbind can detach its listener.
     */
    public AnniversaryDayFragment_ViewBinding(AnniversaryDayFragment target, View view) {
        this.target = target;
        target.mRecyclerViewAnniversary = Utils.findRequiredViewAsType(view, R.id.recycler_view_anniversary, "field 'mRecyclerViewAnniversary'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        View v = Utils.findRequiredView(view, R.id.iv_anniversary_add, "method 'onClick'");
        addView = v;
        v.setOnClickListener(new AnniversaryDayClickListener(this, target));
    }

    @Override
    public void unbind() {
        AnniversaryDayFragment target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewAnniversary = null;
        target.mRefreshLayout = null;

        // The listener is removed before the view is dropped, so the add button no longer calls
        // into a fragment that has gone.
        addView.setOnClickListener(null);
        addView = null;

    }
}
