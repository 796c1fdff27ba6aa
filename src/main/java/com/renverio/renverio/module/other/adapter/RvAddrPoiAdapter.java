/*
 * Shows a list of AddrPoiBean rows through BaseRvAdapter, each with a name, an optional
 * description and a check icon. One row at a time is marked as selected by comparing its position
 * with selectedPosition while binding.
 */
package com.renverio.renverio.module.other.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.AddrPoiBean;

public class RvAddrPoiAdapter extends BaseRvAdapter<AddrPoiBean, RvAddrPoiAdapter.Holder> {

    /**
     * Starts at 0, so the first row is marked until this changes; rows already on screen show a
     * new value only after they are bound again.
     */
    public int selectedPosition = 0;

    public RvAddrPoiAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(Holder holder, int position) {
        AddrPoiBean addrPoiBean = data.get(position);
        holder.tvAddrName.setText(addrPoiBean.getName());
        holder.tvAddrDes.setText(addrPoiBean.getDec());
        // A null or empty description collapses its view instead of leaving a blank line under the
        // name.
        holder.tvAddrDes.setVisibility(TextUtils.isEmpty(addrPoiBean.getDec())? View.GONE:View.VISIBLE);
        // Both the selected state and the icon are set on every bind, not only for the chosen row,
        // so a recycled holder never keeps an earlier row's mark.
        holder.tvAddrName.setSelected(selectedPosition == position);
        holder.ivSelect.setVisibility(selectedPosition == position? View.VISIBLE:View.GONE);
    }

    @Override
    public Holder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_addr_poi, parent, false);
        return new Holder(view);
    }

    static class Holder extends BaseRvAdapter.BaseViewHolder2 {
        public TextView tvAddrName;
        public TextView tvAddrDes;
        public ImageView ivSelect;

        public Holder(View itemView) {
            super(itemView);
        }

    }


}
