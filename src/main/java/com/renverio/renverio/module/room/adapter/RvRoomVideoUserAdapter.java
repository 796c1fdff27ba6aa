/*
 * Shows room users as a row of avatars. Each item is a RoomUserInfoBean, and only its head value
 * is used. Rows are inflated from a single layout with no view types.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;

public class RvRoomVideoUserAdapter extends BaseRvAdapter<RoomUserInfoBean, RvRoomVideoUserAdapter.ViewHolder> {

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mIvAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public RvRoomVideoUserAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only for layout params.
        View view = inflater.inflate(R.layout.adapter_room_video_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        // The element is read through its BasicUserInfoBean type, which RoomUserInfoBean can be
        // assigned to. Only getHead is needed, and the second argument of setHeadQuietly is always
        // passed as an empty string.
        BasicUserInfoBean data = RvRoomVideoUserAdapter.this.data.get(position);
        holder.mIvAvatar.setHeadQuietly(data.getHead(), "");
    }
}
