/*
 * Lists who took part of a red packet, one FetchLogs entry per row. Each row shows the claiming
 * user's avatar and name when user data is attached, plus the formatted time, the coin amount with
 * the app's coin name, and a marker shown only for the entry flagged as max. Rows come from
 * createItemHolder with the red-packet detail layout and are filled by bindItemHolder.
 */
package com.renverio.renverio.module.room.adapter;

import app.common.util.TimeFormatUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomRedPacketDetailBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomRedPacketDetailAdapter extends BaseRvAdapter<RoomRedPacketDetailBean.FetchLogs, RvRoomRedPacketDetailAdapter.ViewHolder> {

    public RvRoomRedPacketDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        RoomRedPacketDetailBean.FetchLogs bean = data.get(position);
        BasicUserInfoBean user = bean.getUserData();
        // Avatar and name are set and shown only when user data is present.
        if(user != null){
            holder.mIvAvatar.setVisibility(View.VISIBLE);
            holder.mTvUser.setVisibility(View.VISIBLE);
            holder.mIvAvatar.setHeadQuietly(user.getHead(), user.getHeadFrame());
            holder.mTvUser.setVipText(user.getNickname(), user.getVip());
        } else {
            // INVISIBLE keeps the space so the other views do not shift. Setting it here also
            // hides a reused row's previous user.
            holder.mIvAvatar.setVisibility(View.INVISIBLE);
            holder.mTvUser.setVisibility(View.INVISIBLE);
        }
        // The time value is multiplied by 1000 as a float and then cast to long before formatting,
        // so 2.5 becomes 2500.
        holder.mTvTime.setText(TimeFormatUtils.formatChatTime((long) (bean.getTime() * 1000.0F)));
        // %d needs getGetCoin to return an integral type; 30 with the coin name appended renders
        // as "30" followed by that name. The string comes from the App instance, not the adapter's
        // context.
        holder.mTvCoin.setText(String.format("%d%s", bean.getGetCoin(), App.getInstance().getString(R.string.coin_name)));
        // Both visibilities are set each time, so a reused row loses a marker that its previous
        // entry had.
        holder.mTvMax.setVisibility(bean.isMax() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_room_red_packet_detail, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {

        public VipHeadView mIvAvatar;
        public VipTextView mTvUser;
        public TextView mTvTime;
        public TextView mTvCoin;
        public TextView mTvMax;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
