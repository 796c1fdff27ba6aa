/*
 * Lists purchasable VIP plans and lets the user pick at most one. The click handler registered in
 * the constructor toggles selectedBean, redraws every row, and reports the new choice to the
 * listener from setOnSelectListener. bindItemHolder then marks the row whose bean is the selected
 * one.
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

public class RvUserVipOpenAdapter extends BaseRvAdapter<ShopConfigBean, RvUserVipOpenAdapter.ViewHolder> {

    /**
     * Compared by reference, not by equals, so replacing the data with new bean objects leaves no
     * row marked.
     */
    public ShopConfigBean selectedBean;
    public ValueCallback<ShopConfigBean> selectListener;

    public RvUserVipOpenAdapter(Context context) {
        super(context);
        // The bean comes from the clicked row, and position is not used.
        setOnItemClickListener((bean, position) -> {
            // clicking the selected item again clears the selection
            if (selectedBean == bean) {
                selectedBean = null;
            } else {
                selectedBean = bean;
            }
            // A full refresh is needed because both the old and the new selected rows must be
            // rebound.
            notifyDataSetChanged();

            if (null != selectListener) {
                // The listener receives null when the click cleared the selection.
                selectListener.accept(selectedBean);
            }
        });
    }

    public RvUserVipOpenAdapter setOnSelectListener(ValueCallback<ShopConfigBean> selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_user_vip_open, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        ShopConfigBean data = this.data.get(position);
        holder.tvVipName.setText(data.getName());
        // The price is shown after a yuan sign and formatted by AppUtils.formatDecimal.
        holder.tvVipMoney.setText(String.format("￥%s", AppUtils.formatDecimal(data.getMoney())));

        holder.mLayoutItem.setSelected(selectedBean == data);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView tvVipName;
        public TextView tvVipMoney;
        public View mLayoutItem;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
