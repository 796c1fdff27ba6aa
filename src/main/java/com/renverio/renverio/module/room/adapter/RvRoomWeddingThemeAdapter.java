/*
 * Shows wedding theme previews with one selected at a time. selectedPosition starts at 0, so the
 * first theme is highlighted until changed. A row click or setSelectedPosition updates it and
 * redraws every row; getSelectedItem returns the theme at that index.
 */
package com.renverio.renverio.module.room.adapter;

import room.model.WeddingTheme;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.widget.RatioFrameLayout;

public class RvRoomWeddingThemeAdapter extends BaseRvAdapter<WeddingTheme, RvRoomWeddingThemeAdapter.ViewHolder> {

    public int selectedPosition;

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvTheme;
        public RatioFrameLayout mLayoutBg;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public RvRoomWeddingThemeAdapter(Context context) {
        super(context);
        // A click on the already-selected row is ignored. Any other click moves the selection and
        // redraws all rows, so the old highlight is cleared as well.
        setOnItemClickListener((theme, position) -> {
            if (selectedPosition != position) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Unlike the click path, this redraws even when the position is unchanged, and does not check
     * the range. It returns the adapter so calls can be chained.
     */
    public RvRoomWeddingThemeAdapter setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
        return this;
    }

    public WeddingTheme getSelectedItem() {
        // Throws if the list is empty or selectedPosition is beyond its end. For example, with
        // three themes, selectedPosition 3 fails.
        return data.get(selectedPosition);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_room_wedding_theme, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        WeddingTheme weddingTheme = RvRoomWeddingThemeAdapter.this.data.get(position);
        holder.mIvTheme.setImageResource(weddingTheme.getPreviewRes());
        // The background is set for the selected row and cleared for every other row. Recycled
        // holders would otherwise keep a stale highlight.
        if (selectedPosition == position) {
            holder.mLayoutBg.setBackgroundResource(R.drawable.shape_rectangle_primary_12);
        } else {
            holder.mLayoutBg.setBackground(null);
        }
    }
}
