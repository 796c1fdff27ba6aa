/*
 * Lists video apps as rows, each showing the app's icon and name. The parent class supplies the
 * context, inflater and data list that both overrides use.
 */
package com.renverio.renverio.module.room.adapter;

import room.model.VideoAppInfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;

public class RvRoomVideoAppAdapter extends BaseRvAdapter<VideoAppInfo, RvRoomVideoAppAdapter.ViewHolder> {

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvIcon;
        public TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public RvRoomVideoAppAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the RecyclerView's layout
        // params without adding the view itself, which RecyclerView does later.
        View view = inflater.inflate(R.layout.adapter_room_video_fetch_app, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        // Each row's icon comes from a drawable resource id in the item, so getIconRes must return
        // a valid resource or setImageResource fails.
        VideoAppInfo data = RvRoomVideoAppAdapter.this.data.get(position);
        holder.mIvIcon.setImageResource(data.getIconRes());
        holder.mTvName.setText(data.getName());
    }
}
