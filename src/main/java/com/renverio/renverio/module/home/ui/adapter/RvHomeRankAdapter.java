/*
 * Shows room rank entries. Each row holds a rank number starting at 4, a VIP-styled nickname, an
 * avatar with a head frame and a "label:score" line with an icon. The icon is chosen by comparing
 * label with "魅力". An indicator appears when the person is in a room, and tapping it enters that
 * room through RoomNavigator. Two icons are loaded once in the constructor and shared by every
 * row.
 */
package com.renverio.renverio.module.home.ui.adapter;

import app.common.manager.RoomNavigator;
import app.common.util.AppUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

/**
 * 排行榜
 */
public class RvHomeRankAdapter extends BaseRvAdapter<RoomRankListBean.RoomRankBean,
        RvHomeRankAdapter.ViewHolder> {

    /**
     * Any label other than exactly "魅力" makes rows use notificationIcon instead of earIcon.
     */
    public String label = "魅力";

    public Drawable earIcon;
    public Drawable notificationIcon;

    public RvHomeRankAdapter(Context context) {
        super(context);
        // Loaded once and reused for all rows, rather than being reloaded on each bind.
        earIcon = context.getDrawable(R.mipmap.ic_panel_ear_selected);
        notificationIcon = context.getDrawable(R.mipmap.ic_notification_white);
        // setCompoundDrawables draws each drawable with its own bounds, so without these calls the
        // icons would have empty bounds and not show.
        earIcon.setBounds(0, 0, earIcon.getMinimumWidth(), earIcon.getMinimumHeight());
        notificationIcon.setBounds(0, 0, notificationIcon.getMinimumWidth(), notificationIcon.getMinimumHeight());
    }

    public RvHomeRankAdapter setLabel(String label) {
        this.label = label;
        return this;
    }

    @Override
    public void bindItemHolder(ViewHolder holder, int position) {
        RoomRankListBean.RoomRankBean info = data.get(position);


        // For example, position 0 shows "4".
        holder.mTvIndex.setText(String.valueOf(position + 4));

        holder.mTvNickName.setVipText(info.getNickname(), info.getVip());
        // Sex "0" marks the nickname as selected; "0" is the same code the filter dialog uses for
        // woman.
        holder.mTvNickName.setSelected("0".equals(info.getSex()));

        holder.mIvAvatar.setHeadQuietly(info.getHead(), info.getHeadFrame());
        // This uses an ASCII colon, unlike the full-width one in the close-value adapter.
        holder.mTvValue.setText(String.format("%s:%s", label, AppUtils.formatCount(info.getScore())));
        Drawable labelDrawable = TextUtils.equals(label, "魅力") ? earIcon : notificationIcon;

        holder.mTvValue.setCompoundDrawables(labelDrawable, null, null, null);

        // GONE removes the indicator from the layout entirely when the person is not in a room.
        holder.mIndicatorInRoom.setVisibility(info.isInRoom() ? View.VISIBLE : View.GONE);

        // Set on every bind, even while the indicator is hidden, so a recycled row always enters
        // the room of the entry it currently shows.
        holder.mIndicatorInRoom.setOnClickListener(v -> {
            RoomNavigator.getInstance().enterRoom(context, (info.getRoomData()));
        });

    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_room_online, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvIndex;
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickName;
        public TextView mTvValue;
        public IndicatorView mIndicatorInRoom;

        /**
         * Filled by the view binding; bindItemHolder never reads it.
         */
        public int mDp60;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
