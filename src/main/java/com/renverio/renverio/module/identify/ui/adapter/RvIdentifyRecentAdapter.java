/*
 * Fills each row of a recent-identify list from the IdentifyRecentBean at the same position in
 * data. createItemHolder inflates the row layout and wraps it in a ViewHolder. Its view fields are
 * the ones RvIdentifyRecentAdapter$ViewHolder_ViewBinding assigns, and bindItem needs them to be
 * non-null. bindItem then writes avatar, name, gender state, tip, time, room indicator and title
 * into those views.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import app.common.manager.RoomNavigator;
import app.common.util.TimeFormatUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.identify.IdentifyRecentBean;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvIdentifyRecentAdapter extends BaseRvAdapter<IdentifyRecentBean, RvIdentifyRecentAdapter.ViewHolder> {

    public RvIdentifyRecentAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewHolder viewHolder, int position) {
        IdentifyRecentBean bean = data.get(position);
        viewHolder.ivAvatar.setHeadQuietly(bean.getHead(), bean.getHeadFrame());
        viewHolder.tvOnlineName.setVipText(bean.getNickname(), bean.getVip());
        // Only the selected state is set from isWoman. No text is written to this view here.
        viewHolder.tvOnlineSexAge.setSelected(bean.isWoman());

        viewHolder.tvTip.setText(bean.getTipMsg());
        // Multiplying by the long literal treats the time as seconds and gives milliseconds in
        // long arithmetic. If getTime returns an int, 3,000,000 becomes 3,000,000,000 instead of
        // wrapping past Integer.MAX_VALUE.
        viewHolder.tvActivityTime.setText(TimeFormatUtils.formatChatTime(bean.getTime() * 1000l));

        // GONE hides the indicator and frees its space when the user is not in a room.
        viewHolder.mIndicatorInRoom.setVisibility(bean.isInRoom()?View.VISIBLE:View.GONE);
        // Each bind sets a new listener, which replaces the one left from an earlier bind of this
        // holder. A click therefore always opens the room of the bean bound last.
        viewHolder.mIndicatorInRoom.setOnClickListener(v -> RoomNavigator.getInstance().enterRoom(context,bean.getRoomData()));
        viewHolder.mUserTitleView.setUserTitle(bean.getTitle());
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params. attachToRoot is false, so the row is not
        // added to the parent here.
        View itemView = inflater.inflate(R.layout.adapter_identity_recent, parent, false);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder2 {
        public VipHeadView ivAvatar;
        public VipTextView tvOnlineName;
        public TextView tvOnlineSexAge;
        public TextView tvTip;
        public TextView tvActivityTime;
        public IndicatorView mIndicatorInRoom;
        public UserTitleView mUserTitleView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
