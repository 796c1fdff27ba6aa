/*
 * Lists room type options and marks one as selected by its key string rather than by position, so
 * the choice does not depend on item order. A tap stores the tapped item's key and rebinds every
 * row. bindItem then sets the selected state on the text view whose key equals the stored one.
 */
package com.renverio.renverio.module.room.adapter;

import room.model.RoomTypeItem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;

public class RvRoomSwitchAdapter extends BaseRvAdapter<RoomTypeItem, RvRoomSwitchAdapter.ViewHolder> {

    /**
     * Null until set or tapped; TextUtils.equals counts two nulls as equal, so while this is null
     * an item with a null key matches.
     */
    public String selectedValue;

    public RvRoomSwitchAdapter(Context context) {
        super(context);
        setOnItemClickListener((item, position) -> {
            selectedValue = item.getKey();
            notifyDataSetChanged();

        });
    }

    public RvRoomSwitchAdapter setSelectedValue(String selectedValue) {
        // Stores the key without a refresh, so rows already bound keep their old selected state
        // until they are rebound.
        this.selectedValue = selectedValue;
        return this;
    }

    public String getSelectedValue() {
        return selectedValue;
    }


    @Override
    public void bindItem(ViewHolder holder, int position) {
        RoomTypeItem item = data.get(position);
        holder.mTvItem.setText(item.getLabel());
        holder.mTvItem.setSelected(TextUtils.equals(item.getKey(), selectedValue));
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_room_switch, parent, false);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends BaseViewHolder2 {
        public TextView mTvItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
