/*
 * Binds one room card in the online room list. It fills in the owner's city, room name, nickname
 * with VIP styling and gender, online count, head and frame, and a lock icon for passworded rooms.
 * The room type string goes through two steps. A first switch turns the known strings into numbers
 * 1 to 8. A second switch uses that number to set the type label's text, text color and container
 * background. Any other type, including null or empty, falls through to a default chat style.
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
import com.renverio.renverio.bean.room.RoomOnlineUserBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomOnlineAdapter extends BaseRvAdapter<RoomOnlineUserBean, RvRoomOnlineAdapter.ViewHolder> {
    public RvRoomOnlineAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_room_online, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        RoomOnlineUserBean item = data.get(position);

        String city = item.getCity();
        // TextUtils.isEmpty covers both null and "". With no city, the address text and its
        // companion view are hidden together; otherwise both are shown.
        holder.ivAnchorAddr.setVisibility(TextUtils.isEmpty(city) ? View.GONE : View.VISIBLE);
        holder.addrView.setVisibility(!TextUtils.isEmpty(city) ? View.VISIBLE : View.GONE);
        holder.ivAnchorAddr.setText(city);
        // set data
        holder.tvRoomName.setText(String.format("%s", item.getRoomName()));
        holder.tvAnchorName.setVipText(String.format("%s", item.getNickname()), item.getVip());
        holder.tvAnchorName.setSelected(item.isWoman());
        holder.tvOnlineCount.setText(String.valueOf(item.getOnlineUserCount()));
        CdnUrl.getHeadUrl(item.getHead());
        holder.ivIcon.setHeadQuietly(item.getHead(),item.getHeadFrame());
        // INVISIBLE keeps the icon's space, so cards with and without a password keep the same
        // layout.
        holder.mIvLocked.setVisibility(item.isPassword() ? View.VISIBLE : View.INVISIBLE);
        // A switch on a null String throws NullPointerException, so null is turned into "" first.
        String roomType = null == item.getRoomType() ? "" : item.getRoomType();
        // -1 stays when no case below matches and selects the default branch of the second switch.
        int type = -1;
        switch (roomType) {
            case "marry":
                type = 1;
                break;
            case "iyato":
                type = 2;
                break;
            case "sing":
                type = 3;
                break;
            case "pia":
                type = 4;
                break;
            case "drawGame":
                type = 5;
                break;
            case "spyGame":
                type = 6;
                break;
            case "radio":
                type = 7;
                break;
            case "auction":
                type = 8;
                break;
        }
        // Each branch must set all three of text, color and background. Recycled rows would
        // otherwise keep the previous room's styling. Example: "radio" gives 7, so the radio color
        // and shape are applied.
        switch (type) {
            case 1:
                holder.mTvType.setText("婚恋");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_miai));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_miai);
                break;
            case 2:
                holder.mTvType.setText("相亲");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_iyato));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_iyato);
                break;
            case 3:
                holder.mTvType.setText("音乐");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_sing));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_sing);
                break;
            case 4:
                holder.mTvType.setText("Pia戏");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_pia));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_pia);
                break;
            // Types 5 and 6 share the game color and background and differ only in their label.
            case 5:
                holder.mTvType.setText("你画我猜");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_game));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_game);
                break;
            case 6:
                holder.mTvType.setText("谁是卧底");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_game));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_game);
                break;
            case 7:
                holder.mTvType.setText("电台");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_radio));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_radio);
                break;
            case 8:
                holder.mTvType.setText("拍卖");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_auction));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_auction);
                break;
            // Reached for -1, meaning an empty or unrecognised type string.
            default:
                holder.mTvType.setText("闲聊");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_chat));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_chat);
                break;
        }

    }


    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public ImageView mIvLocked;
        public TextView mTvType;
        public LinearLayout mLayoutType;
        public VipHeadView ivIcon;
        public TextView tvRoomName;
        public VipTextView tvAnchorName;
        public View addrView;
        public TextView ivAnchorAddr;
        public TextView tvOnlineCount;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
