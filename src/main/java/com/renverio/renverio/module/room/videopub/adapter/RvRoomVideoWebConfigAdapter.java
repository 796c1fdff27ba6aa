/*
 * Lists web video configs, each row showing a config's title and icon. The rows come from the data
 * list held by the base adapter, which the header replaces through resetData.
 */
package com.renverio.renverio.module.room.videopub.adapter;

import app.common.util.ImageLoader;
import app.common.util.CdnUrl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.RoomVideoWebConfigBean;

public class RvRoomVideoWebConfigAdapter extends BaseRvAdapter<RoomVideoWebConfigBean, RvRoomVideoWebConfigAdapter.ViewHolder> {

    public RvRoomVideoWebConfigAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_room_video_web_config, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        // position indexes the data list directly, so it must lie within the current items.
        RoomVideoWebConfigBean bean = data.get(position);
        // Title and icon are both rewritten on every bind, so a recycled row shows only the
        // current config.
        holder.mTvTitle.setText(bean.getTitle());
        // The icon value is passed through CdnUrl.getVideoWebUrl before loading; it is not loaded
        // as given.
        ImageLoader.loadImage(context, CdnUrl.getVideoWebUrl(bean.getIcon()), holder.mIvIcon);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView mIvIcon;
        public TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
