/*
 * Lists friends as rows showing an avatar with frame, a VIP-styled nickname, a sex marker, city,
 * signature and an in-room indicator. Each bind sets every view's state explicitly, including
 * visibility, so a row recycled from another user carries nothing over. Tapping the in-room
 * indicator passes the friend's room data to the shared room navigator.
 */
package com.renverio.renverio.module.chat.adapter;

import app.common.manager.RoomNavigator;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvChatFriendAdapter extends BaseRvAdapter<BasicUserInfoBean,RvChatFriendAdapter.Holder> {

    public RvChatFriendAdapter(Context context) {
        super(context);
    }
    @Override
    public Holder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_chat_friend, parent, false);

        return new Holder(view);
    }

    @Override
    public void bindItemHolder(Holder holder, int position) {
        BasicUserInfoBean userInfoBean=data.get(position);
        holder.ivAvatar.setHeadQuietly(userInfoBean.getHead(), userInfoBean.getHeadFrame());
        holder.tvOnlineName.setVipText(userInfoBean.getNickname(), userInfoBean.getVip());
        // The sex/age view shows women through its selected state; what each state looks like is
        // defined by the view's drawables.
        holder.tvOnlineSexAge.setSelected(userInfoBean.isWoman());
        holder.tvOnlineAddr.setText(userInfoBean.getCity());
        // City and signature each hide with GONE when null or empty, since TextUtils.isEmpty
        // treats both cases alike.
        holder.tvOnlineAddr.setVisibility(TextUtils.isEmpty(userInfoBean.getCity())?View.GONE:View.VISIBLE);
        holder.tvOnlineSignature.setText(userInfoBean.getTextSign());
        holder.tvOnlineSignature.setVisibility(TextUtils.isEmpty(userInfoBean.getTextSign())?View.GONE:View.VISIBLE);
        // The activity time is always hidden here but still reserves its space, because INVISIBLE
        // views keep taking part in layout.
        holder.tvActivityTime.setVisibility(View.INVISIBLE);
        holder.mIndicatorInRoom.setVisibility(userInfoBean.isInRoom() ? View.VISIBLE : View.GONE);
        // The separator shows only when both city and signature are present. For example, a city
        // with an empty signature hides it.
        if (TextUtils.isEmpty(userInfoBean.getCity())||TextUtils.isEmpty(userInfoBean.getTextSign())){
            holder.viewAddr.setVisibility(View.GONE);
        }else {
            holder.viewAddr.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind and captures this row's bean, so a tap after
        // recycling opens the room of the friend now shown.
        holder.mIndicatorInRoom.setOnClickListener(v -> RoomNavigator.getInstance().enterRoom(context, userInfoBean.getRoomData()));
    }


    static class Holder extends BaseRvAdapter.BaseViewHolder2 {
        public VipHeadView ivAvatar;
        public VipTextView tvOnlineName;
        public TextView tvOnlineSexAge;
        public TextView tvOnlineAddr;
        public View viewAddr;
        public TextView tvOnlineSignature;
        public TextView tvActivityTime;
        public IndicatorView mIndicatorInRoom;

        public Holder(View itemView) {
            super(itemView);
        }

        public int dp60;
    }
}
