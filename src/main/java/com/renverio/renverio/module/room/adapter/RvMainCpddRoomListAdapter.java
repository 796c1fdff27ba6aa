/*
 * Fills a list of room rows from GameRoomListBean.GameRoomBean items. createItemHolder inflates
 * one row layout per holder. bindItemHolder copies the room at the given position into that row:
 * the owner's name, the online count, the title, a type label, the owner's avatar and a lock icon.
 */
package com.renverio.renverio.module.room.adapter;

import room.model.RoomTypeItem;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameRoomListBean;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.emoji.widget.EmojiTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

/**
 * 主页-房间列表
 */
public class RvMainCpddRoomListAdapter extends BaseRvAdapter<GameRoomListBean.GameRoomBean, RvMainCpddRoomListAdapter.ViewHolder> {

    /**
     * Relies on the base adapter for inflater, context and the data list used below.
     */
    public RvMainCpddRoomListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve.
        View view = inflater.inflate(R.layout.adapter_room_main_list_cpdd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {

        GameRoomListBean.GameRoomBean roomListBean = data.get(position);
        // Each room must carry an owner, since its nickname is read here and its head image is
        // read again for the avatar; the second argument to setVipText is always 0.
        holder.mTvName.setVipText(roomListBean.getRoomOwner().getNickname(), 0);
        // %d takes the online count as an integer, so a count of 12 fills in as 12 before the
        // fixed suffix.
        holder.mTvCount.setText(String.format("%d人在线", roomListBean.getOnlineUserCount()));
        holder.mTvTitle.setText(roomListBean.getTitle());
        holder.mTvType.setText(RoomTypeItem.getLabelByKey(roomListBean.getType()));
        ImageLoader.loadPlaceholderImage(context, CdnUrl.getHeadUrl(roomListBean.getRoomOwner().getHead()), holder.mIvCover);
        // Both branches are set because recycled holders keep the previous room's visibility; GONE
        // also frees the icon's space for unlocked rooms.
        holder.mIvLocked.setVisibility(roomListBean.isPassword() ? View.VISIBLE : View.GONE);

    }

    static class ViewHolder extends BaseViewHolder2 {

        public ImageView mIvCover;
        public VipTextView mTvName;
        public TextView mTvCount;
        public IndicatorView mIndicatorView;
        public TextView mTvType;
        public EmojiTextView mTvTitle;
        public ImageView mIvLocked;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
