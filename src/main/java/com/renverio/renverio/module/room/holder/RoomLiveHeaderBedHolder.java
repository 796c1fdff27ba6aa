/*
 * Header for the bed layout, where the host sits in a SeatBedView instead of the parent's avatar
 * and wave. Seat updates, speaking state and clicks all go through mSeatMaster, and the gift value
 * is hidden.
 */
package com.renverio.renverio.module.room.holder;

import app.callback.ResultCallback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.module.room.seatview.SeatBedView;

public class RoomLiveHeaderBedHolder extends RoomLiveHeaderHolder {

    // 主持人座位
    public SeatBedView mSeatMaster;

    public RoomLiveHeaderBedHolder(Context context, ViewGroup parent, ResultCallback<View> clickListener) {
        super(context, parent, clickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_room_header_bed;
    }

    @Override
    public void initViews() {
        super.initViews();
        mSeatMaster.setUpUserVisible(false);
    }

    @Override
    public void updateSeatInfo(RoomSeatBean roomSeat) {
        super.updateSeatInfo(roomSeat);
        if (roomSeat != null) {
            // The parent update runs first. A null seat leaves mSeatMaster as it was.
            mSeatMaster.setSeat(roomSeat, -1);
            mSeatMaster.refreshSeat();
        }
    }

    @Override
    public void showGiftValue(boolean haveAnchor) {
        // Hidden whatever haveAnchor says.
        mTvGiftValue.setVisibility(View.GONE);
    }

    public void onClick(View view) {
        if (mClickListener != null) {
            mClickListener.onResult(view);
        }
    }

    @Override
    public void startWave() {
        // Speaking state replaces the wave animation, so both start and stop go to the host seat
        // view.
        mSeatMaster.startSpeaking();
    }

    @Override
    public void stopWave() {
        mSeatMaster.stopSpeaking();
    }
}
