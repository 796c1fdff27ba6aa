/*
 * Shows room types as a single-choice list of labels. The chosen index is kept in the adapter, and
 * a row looks selected when its position matches. Selection changes through the item-click
 * listener set in the constructor or through setSelectedPosition. Both trigger a full redraw.
 */
package com.renverio.renverio.module.room.adapter;

import room.model.RoomTypeItem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;

public class RvRoomOpenAdapter extends BaseRvAdapter<RoomTypeItem, RvRoomOpenAdapter.ViewHolder> {

    /**
     * Starts at 0, so the first type is pre-selected; -1 means none.
     */
    public int selectedPosition = 0;

    public RvRoomOpenAdapter(Context context) {
        super(context);
        setOnItemClickListener((item, position) -> {
            // Clicking the row that is already selected skips the redraw.
            if (selectedPosition != position) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public RoomTypeItem getSelectedItem() {
        // -1 yields null; any other value indexes data directly.
        return selectedPosition == -1 ? null : data.get(selectedPosition);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_room_open, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        RoomTypeItem item = data.get(position);

        holder.mTvItem.setText(item.getLabel());
        holder.mTvItem.setSelected(position == selectedPosition);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public TextView mTvItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
