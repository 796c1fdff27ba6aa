/*
 * Binds RoomLotteryResultDialog's counters, state label, close icon, intercepting layout and three
 * lists from the inflated layout. It also computes the item height the dialog uses for its start
 * position. Only the close icon gets a click listener, which it keeps in closeView so unbind() can
 * detach it.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomLotteryResultDialogClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.InterceptLinearLayout;

public class RoomLotteryResultDialog_ViewBinding implements Unbinder {
    public RoomLotteryResultDialog target;
    public View closeView;

    public RoomLotteryResultDialog_ViewBinding(RoomLotteryResultDialog target, View source) {
        this.target = target;
        target.mTvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'mTvAllCount'", TextView.class);
        target.mTvLotteryCount = Utils.findRequiredViewAsType(source, R.id.tv_lottery_count, "field 'mTvLotteryCount'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        // The close icon is both a stored field and the click source, so it is found once, cast,
        // and kept for unbind().
        View view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        this.closeView = view;
        view.setOnClickListener(new RoomLotteryResultDialogClickListener(this, target));
        target.mLayoutLottery = Utils.findRequiredViewAsType(source, R.id.layout_lottery, "field 'mLayoutLottery'", InterceptLinearLayout.class);
        target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'mRv1'", RecyclerView.class);
        target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'mRv2'", RecyclerView.class);
        target.mRv3 = Utils.findRequiredViewAsType(source, R.id.rv_3, "field 'mRv3'", RecyclerView.class);
        // The height is read from resources through the source view's context, so it is in pixels
        // for the current screen density.
        target.mItemHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_108);
    }

    @Override
    public void unbind() {
        RoomLotteryResultDialog target = this.target;
        if (target != null) {
            this.target = null;
            target.mTvAllCount = null;
            target.mTvLotteryCount = null;
            target.mTvState = null;
            target.mIvClose = null;
            target.mLayoutLottery = null;
            target.mRv1 = null;
            target.mRv2 = null;
            target.mRv3 = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            return;
        }
        // mItemHeight is an int and is not reset; a second unbind() throws here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
