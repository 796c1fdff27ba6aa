/*
 * Fills each room-list row from one room entry and that room's owner. The row shows the owner's
 * city, name with VIP level, sex, title and head, plus the room title, online count and a lock
 * icon for password rooms. A type tag at the end picks its text, colour and background from the
 * room type string, and any type not listed falls back to chat. Rows come from the base adapter's
 * data list, and holders are made from the adapter_room_list layout.
 */
package com.renverio.renverio.module.room.adapter;

import app.common.util.CdnUrl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.game.GameRoomListBean;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomListAdapter extends BaseRvAdapter<GameRoomListBean.GameRoomBean, RvRoomListAdapter.ViewHolder> {


    public RvRoomListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(RvRoomListAdapter.ViewHolder holder, int position) {
        GameRoomListBean.GameRoomBean roomItem = data.get(position);
        // The owner must be non-null, because its fields are read below without a check.
        BasicUserInfoBean roomOwner = roomItem.getRoomOwner();
        String roomOwnerAddr = roomOwner.getCity();
        // An empty or null city hides both the address text and its companion view. Both use
        // INVISIBLE, so they keep their space.
        holder.ivAnchorAddr.setVisibility(TextUtils.isEmpty(roomOwnerAddr) ? View.INVISIBLE : View.VISIBLE);
        holder.addrView.setVisibility(TextUtils.isEmpty(roomOwnerAddr) ? View.INVISIBLE : View.VISIBLE);
        holder.ivAnchorAddr.setText(roomOwnerAddr);
        // Formatting with %s turns a null title into the text "null" instead of throwing.
        holder.tvRoomName.setText(String.format("%s", roomItem.getTitle()));
        holder.tvAnchorName.setVipText(String.format("%s", roomOwner.getNickname()), roomOwner.getVip());
        holder.ivAnchorSex.setSelected(roomOwner.isWoman());
        holder.tvOnlineCount.setText(String.valueOf(roomItem.getOnlineUserCount()));
        holder.mTitleView.setUserTitle(roomOwner.getTitle());
        CdnUrl.getHeadUrl(roomOwner.getHead());
        holder.ivIcon.setHeadQuietly(roomOwner.getHead(), roomOwner.getHeadFrame());
        // Password rooms show the lock. Other rooms hide it with INVISIBLE, so the row layout does
        // not shift.
        holder.mIvLocked.setVisibility(roomItem.isPassword() ? View.VISIBLE : View.INVISIBLE);

        // A null type is mapped to the empty string, so the switch cannot throw on null and falls
        // through to the default case. For example, "sing" selects the music tag.
        switch (roomItem.getType() == null ? "" : roomItem.getType()) {
            case "auction":
                holder.mTvType.setText("拍卖");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_auction));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_auction);
                break;
            case "game":
                holder.mTvType.setText("游戏");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_game));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_game);
                break;
            case "pia":
                holder.mTvType.setText("Pia戏");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_pia));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_pia);
                break;
            case "iyato":
                holder.mTvType.setText("相亲");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_iyato));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_iyato);
                break;
            case "sing":
                holder.mTvType.setText("音乐");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_sing));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_sing);
                break;
            case "radio":
                holder.mTvType.setText("电台");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_radio));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_radio);
                break;

            // The "marry" type uses the miai colour and shape resources.
            case "marry":
                holder.mTvType.setText("婚恋");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_miai));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_miai);
                break;
            // Any unlisted type, the empty string included, is shown as chat with the chat colour
            // and background.
            default:
                holder.mTvType.setText("闲聊");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_chat));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_chat);
                break;
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with the inflater inherited from BaseRvAdapter, and attachToRoot
        // is false so the list can attach the row.
        View view = inflater.inflate(R.layout.adapter_room_list, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public ImageView mIvLocked;
        public TextView mTvType;
        public LinearLayout mLayoutType;

        public VipHeadView ivIcon;
        public TextView tvRoomName;
        public UserTitleView mTitleView;
        public VipTextView tvAnchorName;
        public ImageView ivAnchorSex;
        public View addrView;
        public TextView ivAnchorAddr;
        public TextView tvOnlineCount;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
