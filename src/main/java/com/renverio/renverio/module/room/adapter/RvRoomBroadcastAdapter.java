/*
 * Binds a list of broadcast messages. Each row shows the room owner's avatar and frame, the
 * nickname with VIP styling, gender, city, the quoted message text, the send time and a coloured
 * room-type tag. bindItem reads the owner of every item without a null check, so each message must
 * carry a room owner. The type string picks one of seven styles. Any other value, including null,
 * falls back to the chat style.
 */
package com.renverio.renverio.module.room.adapter;

import app.common.util.DisplayUtils;
import app.common.util.TimeFormatUtils;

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
import com.renverio.renverio.bean.BroadcastMsgListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

/**
 * broadcast message list adapter
 */
public class RvRoomBroadcastAdapter extends BaseRvAdapter<BroadcastMsgListBean.BroadcastMsgBean, RvRoomBroadcastAdapter.ViewHolder> {
    public final int iconSizePx;

    public RvRoomBroadcastAdapter(Context context) {
        super(context);
        iconSizePx = DisplayUtils.dpToPx(this.context, 60.0F);
    }

    @Override
    public void bindItem(ViewHolder holder, int position) {
        BroadcastMsgListBean.BroadcastMsgBean data = this.data.get(position);
        BasicUserInfoBean roomOwner = data.getRoomOwner();
        String address = roomOwner.getCity();
        holder.ivAnchorName.setVipText(roomOwner.getNickname(), roomOwner.getVip());
        // The address and its separator become INVISIBLE rather than GONE, so they keep their
        // space in the row when no city is known.
        holder.ivAnchorAddr.setVisibility(TextUtils.isEmpty(address) ? View.INVISIBLE : View.VISIBLE);
        holder.addrView.setVisibility(TextUtils.isEmpty(address) ? View.INVISIBLE : View.VISIBLE);
        holder.ivAnchorAddr.setText(address);
        holder.ivAnchorSex.setSelected(data.getRoomOwner().isWoman());
        // The message is wrapped in double quotes. For example, hi is shown as "hi".
        holder.ivRoomName.setText(String.format("\"%s\"", data.getMsg()));
        // The time is multiplied by 1000 before formatting, so a value of 1500 reaches
        // formatChatTime as 1,500,000. The 1000L literal makes the product a long.
        holder.tvOnlineCount.setText(TimeFormatUtils.formatChatTime(data.getTime() * 1000L));
        // Removes any compound drawables so that the time text shows without an icon.
        holder.tvOnlineCount.setCompoundDrawables(null, null, null, null);
        holder.ivIcon.setHeadQuietly(roomOwner.getHead(), roomOwner.getHeadFrame());

        // 房间类型
        switch (data.getType() == null ? "" : data.getType()) {
            // Each case sets the label, the text colour and the background shape together. A new
            // type needs all three, or a recycled row keeps the previous row's styling.
            case "iyato":
                // 相亲
                holder.mTvType.setText("相亲");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_iyato));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_iyato);
                break;
            case "pia":
                // pia
                holder.mTvType.setText("Pia戏");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_pia));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_pia);
                break;
            case "sing":
                // 音乐
                holder.mTvType.setText("音乐");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_sing));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_sing);
                break;
            // The marry type uses the miai colour and shape resources.
            case "marry":
                // 婚恋
                holder.mTvType.setText("婚恋");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_miai));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_miai);
                break;
            case "radio":
                // 电台
                holder.mTvType.setText("电台");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_radio));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_radio);
                break;
            case "game":
                // 游戏
                holder.mTvType.setText("游戏");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_game));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_game);
                break;
            case "auction":
                // 拍卖
                holder.mTvType.setText("拍卖");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_auction));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_auction);
                break;
            // Any unlisted type, including the empty string, gets the chat label and styling.
            default:
                // 闲聊
                holder.mTvType.setText("闲聊");
                holder.mTvType.setTextColor(context.getResources().getColor(R.color.color_room_type_chat));
                holder.mLayoutType.setBackgroundResource(R.drawable.shape_room_list_chat);
                break;
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        // Rows reuse the room-list layout, so the views bound here come from that layout.
        return new ViewHolder(inflater.inflate(R.layout.adapter_room_list, viewGroup, false));
    }

    /**
     * Its fields are filled by id in the matching ViewBinding class and read in bindItem.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public VipHeadView ivIcon;
        public TextView ivRoomName;
        public VipTextView ivAnchorName;
        public ImageView ivAnchorSex;
        public TextView ivAnchorAddr;
        public View addrView;
        public TextView tvOnlineCount;
        public TextView mTvType;
        public LinearLayout mLayoutType;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
