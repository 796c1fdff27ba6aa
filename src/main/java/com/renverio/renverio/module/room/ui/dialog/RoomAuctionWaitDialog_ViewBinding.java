/*
 * Binds RoomAuctionWaitDialog's count label, two buttons, empty view, list and refresh layout by
 * ID, and attaches a separate click listener class to each button. The raw button views are kept
 * on the binding so unbind can detach those listeners after clearing the dialog's fields.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.AuctionWaitClick;
import app.room.dialog.listener.AuctionWaitViewClick;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class RoomAuctionWaitDialog_ViewBinding implements Unbinder {
    public RoomAuctionWaitDialog target;

    public View pauseView;
    public View requestView;

    public RoomAuctionWaitDialog_ViewBinding(RoomAuctionWaitDialog target, View source) {
        this.target = target;

        View view;
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        // Each button is found first as a plain view and then cast, so the same view is stored as
        // a typed field and kept here as the listener holder. A missing ID or a wrong type fails
        // at this point.
        view = Utils.findRequiredView(source, R.id.btn_pause, "field 'mBtnPause' and method 'onViewClicked'");
        target.mBtnPause = Utils.castView(view, R.id.btn_pause, "field 'mBtnPause'", Button.class);
        pauseView = view;
        view.setOnClickListener(new AuctionWaitClick(this, target));
        view = Utils.findRequiredView(source, R.id.btn_request, "field 'mBtnRequest' and method 'onViewClicked'");
        target.mBtnRequest = Utils.castView(view, R.id.btn_request, "field 'mBtnRequest'", Button.class);
        requestView = view;
        view.setOnClickListener(new AuctionWaitViewClick(this, target));
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RoomAuctionWaitDialog target = this.target;
        // A repeat unbind throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCount = null;
        target.mBtnPause = null;
        target.mBtnRequest = null;
        target.mEmptyView = null;
        target.mRvUsers = null;
        target.mRefresh = null;

        // The listeners are removed after the dialog fields are cleared, through pauseView and
        // requestView, which still reference the same buttons.
        pauseView.setOnClickListener(null);
        pauseView = null;
        requestView.setOnClickListener(null);
        requestView = null;
    }
}
