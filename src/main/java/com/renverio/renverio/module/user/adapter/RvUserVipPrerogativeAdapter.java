/*
 * Shows a list of VIP privileges, binding each VipPrivilegeItem's icon, title and description into
 * one row. Rows keep no other state, so binding a recycled holder replaces everything it showed.
 */
package com.renverio.renverio.module.user.adapter;

import app.core.common.feature.user.model.VipPrivilegeItem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;

public class RvUserVipPrerogativeAdapter extends BaseRvAdapter<VipPrivilegeItem, RvUserVipPrerogativeAdapter.ViewHolder> {

    public RvUserVipPrerogativeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_user_vip_prerogative, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        VipPrivilegeItem item = data.get(position);
        // getIcon is passed to setImageResource, so it must hold a drawable resource id, not an
        // image URL.
        holder.mIvIcon.setImageResource(item.getIcon());
        holder.mTvTitle.setText(item.getTitle());
        holder.mTvDes.setText(item.getDesc());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvIcon;
        public TextView mTvTitle;
        public TextView mTvDes;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
