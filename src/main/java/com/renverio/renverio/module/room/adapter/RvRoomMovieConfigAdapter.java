/*
 * Shows movie-config entries as colored text tags. Each row's name is drawn in a color picked by
 * its position. The row's background is a rounded rectangle filled with the same color at low
 * alpha. Every bind builds a new background drawable, so recycled rows never share one.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.RoomMovieConfigList;

public class RvRoomMovieConfigAdapter extends BaseRvAdapter<RoomMovieConfigList.RoomMovieConfig, RvRoomMovieConfigAdapter.ViewHolder> {

    // Tag colors, cycled by item position.
    public final int[] colors = new int[]{0xFFFF6A64, 0xFFF9AC25, 0xFF9055FF, 0xFF33A4EA, 0xFF6CC500};

    public RvRoomMovieConfigAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_room_search_config, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Builds a rounded rectangle whose radius is the dp_13 dimension and whose fill is the color
     * at alpha 16 of 255. The result is a faint tint behind the same-colored text.
     */
    public final Drawable createTagDrawable(int color){
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(context.getResources().getDimensionPixelOffset(R.dimen.dp_13));
        drawable.setColor(color);
        drawable.setAlpha(16);
        return drawable;
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        RoomMovieConfigList.RoomMovieConfig item = data.get(position);
        holder.mTvItem.setText(item.getName());
        // Wraps the position onto the five colors. Example: position 7 gives 7 % 5 = 2, the purple
        // 0xFF9055FF.
        int index = position % colors.length;
        holder.mTvItem.setTextColor(colors[index]);
        holder.mTvItem.setBackground(createTagDrawable(colors[index]));
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public TextView mTvItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
