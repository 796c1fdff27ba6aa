/*
 * Renders one row per room statistics record: start time, live duration, total gift value, seated
 * versus entered user counts and a leave rate percentage. bindItem reads the bean at position i
 * from the base class's data list and replaces out-of-range values before formatting.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.util.DateUtils;
import app.common.util.TimeFormatUtils;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomStatisticsListBean;

public class RvUserRoomStatAdapter extends BaseRvAdapter<RoomStatisticsListBean.RoomStatisticsBean, RvUserRoomStatAdapter.ViewHolder> {
    public RvUserRoomStatAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewHolder viewHolder, int i) {
        RoomStatisticsListBean.RoomStatisticsBean bean = data.get(i);
        // startTs is in seconds and is converted to milliseconds, as a long, before formatting.
        viewHolder.mTvTime.setText(TimeFormatUtils.formatChatTime(bean.getStartTs() * 1000L));
        //返回时长为负数或者为0，显示为30s。
        int lTime = bean.getLiveSeconds() <= 0 ? 30 : bean.getLiveSeconds();
        viewHolder.mTvLiveTime.setText(DateUtils.formatDurationChinese(lTime));
        // The gift value is shown as its raw number, with no unit or grouping.
        viewHolder.mTvLiveGift.setText(String.valueOf(bean.getTotalGiftValue()));
        int takeASeatCount = bean.getTakeASeatUserCount();
        int enterRoomCount = bean.getEnterRoomUserCount();
        // Negative counts are clamped to 0 so the row never shows something like "-1/20". With 3
        // seated and 20 entered users it reads "3/20".
        if (takeASeatCount < 0) {
            takeASeatCount = 0;
        }
        if (enterRoomCount < 0) {
            enterRoomCount = 0;
        }
        viewHolder.mTvLiveSeatAudience.setText(String.format("%d/%d", takeASeatCount, enterRoomCount));
        // leaveRate is scaled by 100 and the int cast truncates rather than rounds, so 0.456 shows
        // as "45%".
        viewHolder.mTvLiveMinute.setText((int) (bean.getLeaveRate() * 100) + "%");

    }

    @Override
    public ViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.adapter_user_room_stat, viewGroup, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseViewHolder2 {
        public TextView mTvTime;
        public TextView mTvLiveTime;
        public TextView mTvLiveGift;
        public TextView mTvLiveSeatAudience;
        public TextView mTvLiveMinute;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
