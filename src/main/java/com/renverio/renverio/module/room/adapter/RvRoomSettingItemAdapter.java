/*
 * Lists room setting entries as a mix of divider and full rows. An item whose id is 0 is laid out
 * as a line row with a bare BaseViewHolder2. Any other id gets a full row with icon, text, enabled
 * state and VIP tip. getItemViewType chooses the type, createItemHolder inflates the matching
 * layout, and bindItemHolder fills only full rows. Items with id 4 or 3 can also be selected,
 * which selects the icon and replaces the text with a fixed label.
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

public class RvRoomSettingItemAdapter extends BaseRvAdapter<RoomSettingItem, BaseRvAdapter.BaseViewHolder2> {

    public RvRoomSettingItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(BaseRvAdapter.BaseViewHolder2 holder, int position) {
        // Divider rows use the bare holder type and carry no data, so they are skipped.
        if (holder instanceof ViewHolder) {
            this.bindItem((ViewHolder) holder, position);
        }
    }

    @Override
    public BaseRvAdapter.BaseViewHolder2 createItemHolder(ViewGroup parent, int viewType) {
        // View type 0 matches id 0 in getItemViewType; every other type gets the full row layout.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.adapter_room_setting_item_line, parent, false);
            return new BaseRvAdapter.BaseViewHolder2(view);
        } else {
            View view = inflater.inflate(R.layout.adapter_room_setting_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only id 0 maps to the divider type, e.g. ids [1, 0, 4] give types [1, 0, 1].
        return data.get(position).getId() == 0 ? 0 : 1;
    }

    /**
     * Writes one item into a full row; the base properties are set first, then ids 4 and 3 may
     * override the text.
     */
    public final void bindItem(ViewHolder holder, int position) {
        RoomSettingItem item = data.get(position);
        holder.ivItem.setImageResource(item.getImageId());
        holder.tvItem.setText(item.getText());

        holder.ivItem.setEnabled(item.isEnable());
        holder.tvItem.setEnabled(item.isEnable());
        holder.layoutItem.setEnabled(item.isEnable());

        holder.ivVipTip.setVisibility(item.isVip() ? View.VISIBLE : View.INVISIBLE);

        // While selected, the icon is selected and the text becomes the fixed label; when not
        // selected, the item's own text stays.
        if (item.getId() == 4) { // 房间解锁
            holder.ivItem.setSelected(item.isSelected());
            holder.tvItem.setText(item.isSelected() ? "房间解锁" : item.getText());
        } else if (item.getId() == 3) { // 取消私信
            holder.ivItem.setSelected(item.isSelected());
            holder.tvItem.setText(item.isSelected() ? "取消私信" : item.getText());
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        /**
         * These fields are assigned by RvRoomSettingItemAdapter$ViewHolder_ViewBinding; divider
         * rows never have them.
         */
        public ImageView ivItem;
        public TextView tvItem;
        public ImageView ivVipTip;
        public View layoutItem;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
