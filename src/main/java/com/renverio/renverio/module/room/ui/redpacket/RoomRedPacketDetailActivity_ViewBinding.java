/*
 * Binds the red-packet detail activity's header, coin, avatar, list and refresh views into the
 * activity's fields and attaches one click listener, to the back icon. unbind nulls those fields
 * and detaches that listener, and it throws if called a second time.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import butterknife.internal.Utils;

import app.room.redpacket.listeners.RoomRedPacketDetailActivityClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class RoomRedPacketDetailActivity_ViewBinding implements Unbinder {
    public RoomRedPacketDetailActivity target;

    /**
     * Keeps the back icon so unbind can remove its listener once mIvBarBack has been cleared.
     */
    public View backView;

    public RoomRedPacketDetailActivity_ViewBinding(final RoomRedPacketDetailActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View with no type check; the activity only changes its visibility.
        target.mLayoutCoin = Utils.findRequiredView(source, R.id.layout_coin, "field 'mLayoutCoin'");
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
        target.mTvCoinDetail = Utils.findRequiredViewAsType(source, R.id.tv_coin_detail, "field 'mTvCoinDetail'", TextView.class);
        // The back icon is the only clickable view here, which is why it alone goes through
        // separate lookup and cast steps.
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new RoomRedPacketDetailActivityClickListener(this, target));
        target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RoomRedPacketDetailActivity target = this.target;
        // The first unbind nulls target, so any later call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutCoin = null;
        target.mTvCoin = null;
        target.mIvAvatar = null;
        target.mTvUser = null;
        target.mTvCoinDetail = null;
        target.mIvBarBack = null;
        target.mRvRecord = null;
        target.mRefresh = null;

        // Uses the kept reference because target.mIvBarBack was already set to null above.
        backView.setOnClickListener(null);
        backView = null;
    }
}
