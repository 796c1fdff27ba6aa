/*
 * Shows room users with their dice score, building on RvRoomUserBaseAdapter's shared user row.
 * createViewHolder plugs an extra right-side layout into each RoomUserBaseView. bindExtra then
 * writes the score of the RoomUserInfoBean at that position into it; for example, a score of 12
 * shows "12分".
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.RoomUserBaseView;

public class RvRoomDiceHistoryStatisticsAdapter extends RvRoomUserBaseAdapter<RvRoomDiceHistoryStatisticsAdapter.StatisticsHolder> {
    public RvRoomDiceHistoryStatisticsAdapter(Context context) {
        super(context);
    }

    @Override // RvRoomUserBaseAdapter
    public StatisticsHolder createViewHolder(RoomUserBaseView baseView) {
        // It is inflated with a null root, so the layout's own root layout params are not applied
        // before setRightView takes it.
        baseView.setRightView(this.inflater.inflate(R.layout.item_room_user_ext_dice_statistics, null));
        return new StatisticsHolder(baseView);
    }

    @Override // RvRoomUserBaseAdapter
    public void bindExtra(StatisticsHolder viewHolder, int i) {
        RoomUserInfoBean bean = this.data.get(i);
        viewHolder.textView.setText(String.format("%d分", Integer.valueOf(bean.getScore())));
    }

    static class StatisticsHolder extends RvRoomUserBaseAdapter.RoomUserViewHolder {
        public TextView textView;

        public StatisticsHolder(View view) {
            super(view);
        }
    }
}
