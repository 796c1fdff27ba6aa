/*
 * Header for the blind-date room layout, adding a master seat, a success seat, a heart counter, a
 * waiting count and a stage label to RoomLiveHeaderHolder. updateHeader refreshes the base header
 * and then the owner's name, the sex markers and the room-type label. updateStage sets the button
 * text, the stage description and the visibility of final-stage views, then records the stage.
 * Stage 5 is the final stage: it shows the success seat, the love animation and the heart value,
 * and hides gift values. updateMasterSeat reads the stored stage, so its result depends on the
 * last updateStage call.
 */
package com.renverio.renverio.module.room.holder;

import app.callback.ResultCallback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.seatview.SeatIyatoHeaderView;
import com.renverio.renverio.widget.VipTextView;

public class RoomLiveHeaderIyatoHolder extends RoomLiveHeaderHolder {

    public TextView mTvRoomMasterSex;
    public ImageView mIvSeatHeader;
    public SeatIyatoHeaderView mIyatoSeatMaster;
    public FrameLayout mLayoutLight;
    public VipTextView mTvMasterNickName;
    public ImageView mIvIyatoLogo;
    public SeatIyatoHeaderView mIyatoSeatSuccess;
    public TextView mTvIyatoWait;
    public SVGAImageView mSvgaIyatoLove;
    public TextView mTvIyatoHeartValue;
    public ImageView mIvIyatoWait;
    public TextView mTvStateDes;
    public TextView mTvNextStep;

    // 0 selects the goddess wording for the introduction stage
    public int blindDateMode;
    // Current blind-date stage; 5 is the final stage
    public int stage;

    /**
     * Adds no state of its own; blindDateMode and stage start at 0 until updateHeader and
     * updateStage set them.
     */
    public RoomLiveHeaderIyatoHolder(Context context, ViewGroup parent, ResultCallback<View> clickListener) {
        super(context, parent, clickListener);
    }

    /**
     * mRoomInfo is used before any null check, so callers must pass a non-null value. Gift values
     * show only when the stage is not 5 and heart values are enabled. If mRoomBean or its owner is
     * null, the method returns early and blindDateMode keeps its previous value, which updateStage
     * later uses for the stage-1 wording.
     */
    @Override
    public void updateHeader(boolean isMaster, boolean isSeatMode, boolean isAdmin, RoomListBean.RoomBean mRoomBean, RoomInfo mRoomInfo, RoomSeatBean masterSeatBean) {
        super.updateHeader(isMaster, isSeatMode, isAdmin, mRoomBean, mRoomInfo, masterSeatBean);
        onSeatIndexChanged(mRoomInfo.getBlindDataQueueLen());
        mIyatoSeatMaster.setGiftValueVisible(mRoomInfo.getBlindDateCurrentStage() != 5 && mRoomInfo.isHeartValue());
        mIyatoSeatSuccess.setGiftValueVisible(mRoomInfo.getBlindDateCurrentStage() != 5 && mRoomInfo.isHeartValue());
        mTvNextStep.setVisibility(isMaster ? View.VISIBLE : View.GONE);
        if (mRoomBean == null) {
            return;
        }
        BasicUserInfoBean basicUserInfoBean = mRoomBean.getRoomOwner();
        if (basicUserInfoBean == null) {
            return;
        }
        blindDateMode = mRoomInfo.getBlindDateMode();
        mTvMasterNickName.setVipText(basicUserInfoBean.getNickname(), basicUserInfoBean.getVip());
        mTvMasterNickName.setSelected(basicUserInfoBean.isWoman());
        mTvRoomMasterSex.setSelected(basicUserInfoBean.isWoman());
        mTvIyatoSex.setSelected(mRoomInfo.isGoddessMode());
        mTvIyatoSex.setText(mRoomInfo.isGoddessMode() ? "女场" : "男场");
        mIvSeatHeader.setSelected(mRoomInfo.isGoddessMode());
    }

    /**
     * Gift visibility here uses the stage stored by the last updateStage call, not a stage from
     * the seat bean. For example, after updateStage(5, ...) the gift value stays hidden even when
     * noPayIntime is true.
     */
    public void updateMasterSeat(RoomSeatBean masterSeatBean, boolean noPayIntime) {
        mIyatoSeatMaster.setSeatUI(masterSeatBean);
        mIyatoSeatMaster.setGiftValueVisible(noPayIntime && stage != 5);
        // INVISIBLE rather than GONE keeps the light layout's space reserved while the seat is
        // empty.
        if (RoomSeatBean.hasOccupancy(masterSeatBean)) {
            mLayoutLight.setVisibility(View.VISIBLE);
        } else {
            mLayoutLight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null bean is ignored and leaves the success seat and the animation as they were.
     */
    public void updateSuccessSeat(RoomSeatBean successSeatBean) {
        if (successSeatBean == null) {
            return;
        }
        mIyatoSeatSuccess.setSeatUI(successSeatBean);
        // The love animation runs only while both the master seat and the success seat are
        // occupied; if either is empty it is stopped.
        if (RoomSeatBean.hasOccupancy(mIyatoSeatMaster.getSeatBean()) && RoomSeatBean.hasOccupancy(mIyatoSeatSuccess.getSeatBean())) {
            mSvgaIyatoLove.startAnimation();
        } else {
            mSvgaIyatoLove.stopAnimation();
        }
    }

    public void setHeartValue(int value) {
        mTvIyatoHeartValue.setText(String.valueOf(value));
    }

    /**
     * updateHeader passes the blind-date queue length here, so a length of 3 formats the waiting
     * text with 3.
     */
    @Override
    public void onSeatIndexChanged(int index) {
        mTvIyatoWait.setText(String.format("等候%d人", index));
    }

    /**
     * Runs the base setup first so the anchor sex icon it prepares can then be hidden for this
     * layout.
     */
    @Override
    public void initViews() {
        super.initViews();
        mIvAnchorSex.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_room_header_iyato;
    }

    /**
     * The base wave setup runs first, and its radius is then replaced with the mDp20 pixel size.
     */
    @Override
    public void initWaveView() {
        super.initWaveView();
        mWvRoomMaster.setInitialRadius(mDp20);
    }

    public RoomSeatBean getSuccessSeatBean() {
        return mIyatoSeatSuccess.getSeatBean();
    }

    public int getStage() {
        return stage;
    }

    /**
     * Forwards the clicked view to the click listener when one is set, and does nothing when it is
     * null.
     */
    public void onIyatoClicked(View view) {
        if (mClickListener != null) {
            mClickListener.onResult(view);
        }
    }

    /**
     * The button label has three cases: any stage 0 or below, stage 5, and every other value. For
     * example, stage 3 gets the middle label, hides the success seat, animation and heart value,
     * and shows gift values only if noPayIntime is true.
     */
    public void updateStage(int stage, boolean noPayIntime) {
        if (stage <= 0) {
            mTvNextStep.setText("开始");
        } else if (stage == 5) {
            mTvNextStep.setText("结束");
        } else {
            mTvNextStep.setText("下一步");
        }
        mIyatoSeatMaster.setGiftValueVisible(stage != 5 && noPayIntime);
        mIyatoSeatSuccess.setGiftValueVisible(stage != 5 && noPayIntime);
        mIyatoSeatSuccess.setVisibility(stage == 5 ? View.VISIBLE : View.GONE);
        mSvgaIyatoLove.setVisibility(stage == 5 ? View.VISIBLE : View.GONE);
        mTvIyatoHeartValue.setVisibility(stage == 5 ? View.VISIBLE : View.GONE);
        // Stages outside 0 to 5 match no case and leave the description text unchanged. Stage 1
        // picks its wording from blindDateMode, which was stored by the last updateHeader.
        switch (stage) {
            case 0:
                mTvStateDes.setText("准备阶段");
                break;
            case 1:
                if (blindDateMode == 0) {
                    mTvStateDes.setText("1.女神简介");
                } else {
                    mTvStateDes.setText("1.男神简介");
                }
                break;
            case 2:
                mTvStateDes.setText("2.才艺展示");
                break;
            case 3:
                mTvStateDes.setText("3.嘉宾互动");
                break;
            case 4:
                mTvStateDes.setText("4.牵手选择");
                break;
            case 5:
                mTvStateDes.setText("5.牵手成功");
                break;
        }
        // The stage is stored only after the views are updated, and updateMasterSeat and getStage
        // read this value.
        this.stage = stage;
    }
}
