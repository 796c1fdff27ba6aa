package com.renverio.renverio.module.room.ui.dialog;

import O0000OoO.O0000O0o.O0000Oo0_2;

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

/**
 * Binds six views and the two button clicks. Each button view is kept so unbind() can remove its
 * listener.
 */
public class RoomAuctionWaitDialog_ViewBinding implements Unbinder {
    public RoomAuctionWaitDialog target;

    public View pauseView;
    public View requestView;

    public RoomAuctionWaitDialog_ViewBinding(RoomAuctionWaitDialog target, View source) {
        this.target = target;

        View view;
        target.mTvCount = O0000Oo0_2.O0000OOo(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        view = O0000Oo0_2.O0000O0o(source, R.id.btn_pause, "field 'mBtnPause' and method 'onViewClicked'");
        target.mBtnPause = O0000Oo0_2.O0000O0o(view, R.id.btn_pause, "field 'mBtnPause'", Button.class);
        pauseView = view;
        view.setOnClickListener(new AuctionWaitClick(this, target));
        view = O0000Oo0_2.O0000O0o(source, R.id.btn_request, "field 'mBtnRequest' and method 'onViewClicked'");
        target.mBtnRequest = O0000Oo0_2.O0000O0o(view, R.id.btn_request, "field 'mBtnRequest'", Button.class);
        requestView = view;
        view.setOnClickListener(new AuctionWaitViewClick(this, target));
        target.mEmptyView = O0000Oo0_2.O0000OOo(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvUsers = O0000Oo0_2.O0000OOo(source, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
        target.mRefresh = O0000Oo0_2.O0000OOo(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RoomAuctionWaitDialog target = this.target;
        // The first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCount = null;
        target.mBtnPause = null;
        target.mBtnRequest = null;
        target.mEmptyView = null;
        target.mRvUsers = null;
        target.mRefresh = null;

        // Detaching the click listeners stops later clicks from reaching the dialog that was
        // unbound.
        pauseView.setOnClickListener(null);
        pauseView = null;
        requestView.setOnClickListener(null);
        requestView = null;
    }
}
