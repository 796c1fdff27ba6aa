/*
 * Displays theme entries; each row loads an image from the CDN URL built from the item's theme
 * type and shows its title as text. No click listener is set in this class.
 */
package com.renverio.renverio.module.room.adapter;

import app.image.request.ImageLoader;

import app.common.util.CdnUrl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomThemeItem;

public class RvRoomThemeAdapter extends BaseRvAdapter<RoomThemeItem, RvRoomThemeAdapter.ViewHolder> {

    public RvRoomThemeAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        // data is indexed directly by position, so position must lie within the current list.
        RoomThemeItem roomThemeItem = data.get(position);
        //加载主题图片
        ImageLoader.with(context).load(CdnUrl.getThemeUrl(roomThemeItem.getThemeType())).into(holder.ivTheme);
        holder.tvTitle.setText(roomThemeItem.getTitle());
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_room_theme, parent, false);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends BaseViewHolder2 {

        public ImageView ivTheme;
        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
