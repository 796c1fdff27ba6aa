/*
 * Adds a switch button to each row of the shared room-user list and hands that row's
 * RoomUserInfoBean to onSwitchListener when the button is tapped. createViewHolder puts the
 * inflated button layout into the RoomUserBaseView as its right view, and bindExtra wires the tap
 * for each position.
 */
package com.renverio.renverio.module.room.adapter;

import app.callback.ResultCallback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.RoomUserBaseView;

public class RvRoomSwitchMasterAdapter extends RvRoomUserBaseAdapter<RvRoomSwitchMasterAdapter.ViewHolder> {

    public ResultCallback<RoomUserInfoBean> onSwitchListener;

    public RvRoomSwitchMasterAdapter(Context context) {
        super(context, false);
    }

    public RvRoomSwitchMasterAdapter setOnSwitchListener(ResultCallback<RoomUserInfoBean> onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
        return this;
    }

    @Override
    public ViewHolder createViewHolder(RoomUserBaseView detailView) {
        // Inflated with a null parent, so the layout root gets no layout params from a parent
        // here.
        detailView.setRightView(inflater.inflate(R.layout.item_room_user_ext_switch_master, null));
        return new ViewHolder(detailView);
    }

    @Override
    public void bindExtra(ViewHolder viewHolder, int position) {
        RoomUserInfoBean detail = data.get(position);
        // Each bind replaces the previous listener, so a recycled holder reports the bean for its
        // current position. The null check runs at tap time, so a listener set later still takes
        // effect.
        viewHolder.mTvSwitch.setOnClickListener(v -> {
            if (onSwitchListener != null) {
                onSwitchListener.onResult(detail);
            }
        });
    }

    static class ViewHolder extends RvRoomUserBaseAdapter.RoomUserViewHolder {

        public TextView mTvSwitch;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
