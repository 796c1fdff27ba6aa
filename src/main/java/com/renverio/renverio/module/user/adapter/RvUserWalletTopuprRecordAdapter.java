/*
 * Binds each top-up order to one row: the item name, the paid amount, the order time and a success
 * or failure label.
 */
package com.renverio.renverio.module.user.adapter;

import app.common.util.AppUtils;
import app.common.util.DateUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.OrderLogListBean;
import com.renverio.renverio.bean.ShopConfigBean;

/**
 * Lists top-up orders: what was bought, the amount paid, when, and whether the payment went
 * through.
 */
public class RvUserWalletTopuprRecordAdapter extends BaseRvAdapter<OrderLogListBean.OrderLogBean, RvUserWalletTopuprRecordAdapter.ViewHolder> {

    public RvUserWalletTopuprRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_user_wallet_topup_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        OrderLogListBean.OrderLogBean bean = data.get(position);
        ShopConfigBean shop = bean.getShopData();
        // An order with no shop data shows an empty name instead of throwing.
        holder.mTvName.setText(shop != null ? shop.getName() : "");
        holder.mTvMoney.setText(String.format("￥%s", AppUtils.formatDecimal(bean.getMoney())));
        // createTime is in seconds.
        holder.mTvTime.setText(DateUtils.formatTime(bean.getCreateTime() * 1000L, "yyyy-MM-dd HH:mm"));
        // Any order not marked successful gets the failure label; there is no third state.
        holder.mTvStatus.setText(bean.isSuccess() ? R.string.pay_for_success : R.string.pay_for_failed);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public TextView mTvName;
        public TextView mTvMoney;
        public TextView mTvTime;
        public TextView mTvStatus;

        public ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
            mTvMoney = view.findViewById(R.id.tv_money);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvStatus = view.findViewById(R.id.tv_status);
        }
    }
}
