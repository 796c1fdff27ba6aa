/*
 * Lists visitor VIP plans as price and duration cards and marks one of them selected. The
 * selection is only the public selectedPosition index, which starts at 0, so the first row is
 * selected by default. Nothing here rebinds rows when selectedPosition changes, so callers that
 * change it must refresh the adapter themselves.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.ShopConfigBean;

public class RvUserVipVisitorAdapter extends BaseRvAdapter<ShopConfigBean, RvUserVipVisitorAdapter.ViewHolder> {

    public int selectedPosition;

    public RvUserVipVisitorAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_user_vip_visitor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        ShopConfigBean data = this.data.get(position);
        holder.rootView.setSelected(selectedPosition == position);
        // Casting the price to int drops the fraction, so 29.9 shows as "29".
        holder.tvMoney.setText(String.valueOf((int)data.getMoney()));
        holder.tvMonth.setText(String.format("%d个月", data.getMonth()));
        // Only a twelve-month plan shows the yearly badge, and INVISIBLE keeps the badge's space
        // in the layout.
        holder.ivVipYear.setVisibility(data.getMonth() == 12 ? View.VISIBLE : View.INVISIBLE);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView tvMoney;
        public TextView tvMonth;
        public ImageView ivVipYear;
        public View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            // rootView is the same view as itemView, kept so binding can toggle the whole card's
            // selected state.
            this.rootView = itemView;
        }
    }
}
