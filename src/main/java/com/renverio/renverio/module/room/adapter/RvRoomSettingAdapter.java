/*
 * Shows room setting entries as rows, each with an icon, a text, an enabled state and a VIP tip.
 * bindItemHolder copies those values from each RoomSettingItem into a holder built by
 * createItemHolder.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomSettingItem;

public class RvRoomSettingAdapter extends BaseRvAdapter<RoomSettingItem, RvRoomSettingAdapter.ViewHolder> {

    public RvRoomSettingAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        // Every visible property is written on each bind, so a reused row keeps nothing from its
        // previous item.
        RoomSettingItem item = data.get(position);
        holder.ivItem.setImageResource(item.getImageId());
        holder.tvItem.setText(item.getText());

        // The icon, text and container all take the same enabled flag, so a disabled item is
        // disabled as a whole row.
        holder.ivItem.setEnabled(item.isEnable());
        holder.tvItem.setEnabled(item.isEnable());
        holder.layoutItem.setEnabled(item.isEnable());

        // INVISIBLE keeps the tip's space, so rows with and without the tip line up.
        holder.ivVipTip.setVisibility(item.isVip() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching it, so it takes the parent's layout params.
        View view= inflater.inflate(R.layout.adapter_room_setting_item, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public ImageView ivItem;
        public TextView tvItem;
        public ImageView ivVipTip;
        public View layoutItem;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
