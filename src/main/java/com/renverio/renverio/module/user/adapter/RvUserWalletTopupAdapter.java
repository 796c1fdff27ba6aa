/*
 * Binds top-up options to grid rows, with at most one selected; each tap updates selectedBean,
 * rebinds every row and reports the new selection to selectListener.
 */
package com.renverio.renverio.module.user.adapter;

import app.callback.ValueCallback;
import app.common.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.ShopConfigBean;

/**
 * Single-choice grid of coin top-up options. The selection is tracked by object identity, and
 * tapping the selected option again clears it.
 */
public class RvUserWalletTopupAdapter extends BaseRvAdapter<ShopConfigBean, RvUserWalletTopupAdapter.ViewHolder> {

    public ShopConfigBean selectedBean;
    public ValueCallback<ShopConfigBean> selectListener;

    public RvUserWalletTopupAdapter(Context context) {
        super(context);
        setOnItemClickListener((bean, position) -> {
            // Comparison is by reference: select A, tap B gives B, tap B again gives null. A bean
            // from a reloaded list that is a different object will not match the old selection.
            selectedBean = selectedBean == bean ? null : bean;
            // Rebinding every row is what removes the highlight from the previously selected row.
            notifyDataSetChanged();
            if (selectListener != null) {
                // A cleared selection is passed on as null.
                selectListener.accept(selectedBean);
            }
        });
    }

    public void setSelectListener(ValueCallback<ShopConfigBean> selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_user_wallet_topup, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        ShopConfigBean bean = data.get(position);
        holder.mTvCoin.setText(String.valueOf(bean.getCoin()));
        holder.mTvMoney.setText(String.format("￥%s", AppUtils.formatDecimal(bean.getMoney())));
        // Each bind sets the flag either way, so a recycled row never keeps an old highlight.
        holder.mLayoutItem.setSelected(selectedBean == bean);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public View mLayoutItem;
        public TextView mTvCoin;
        public TextView mTvMoney;

        public ViewHolder(View view) {
            super(view);
            mLayoutItem = view.findViewById(R.id.layout_item);
            mTvCoin = view.findViewById(R.id.tv_coin);
            mTvMoney = view.findViewById(R.id.tv_money);
        }
    }
}
