/*
 * Lists online room users without rank tags. Each row shows how long ago the user joined, in the
 * shared text panel, after the base adapter has set the rank and user info.
 */
package com.renverio.renverio.module.room.adapter;

import app.common.util.TimeFormatUtils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.RoomUserBaseView;

public class RvRoomUserOnlineAdapter extends RvRoomUserBaseAdapter<RvRoomUserOnlineAdapter.ViewHolder> {

    public RvRoomUserOnlineAdapter(Context context) {
        super(context, false);
    }

    @Override
    public ViewHolder createViewHolder(RoomUserBaseView view) {
        View childView = inflater.inflate(R.layout.item_room_user_ext_text, null);
        view.setRightView(childView);

        return new ViewHolder(view);
    }

    @Override
    public void bindExtra(ViewHolder holder, int position) {
        RoomUserInfoBean item = data.get(position);
        // A zero join time shows empty text. Any other value is multiplied by 1000 in long
        // arithmetic before formatting, e.g. 90 becomes 90000.
        String time = item.getJoinTs() == 0 ? "" : TimeFormatUtils.formatTimeAgo(item.getJoinTs() * 1000L);

        holder.mTvTime.setText(time);
    }

    static class ViewHolder extends RoomUserViewHolder {
        public TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
