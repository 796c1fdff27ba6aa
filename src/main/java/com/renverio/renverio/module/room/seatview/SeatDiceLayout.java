/*
 * Lays out a dice game room with one master seat and seven other seats, a ready/invite bar, a flow
 * of rule tags and an axe image that flies between seats. Server-driven events move the seats
 * through stage strings: startRound sets "start", startCalling sets "calling" or "playing",
 * onDiceCallPoint sets "callPoint" and updatePk sets "pk". resetRound clears the stages and shows
 * the ready bar again. Each event method changes the seat beans and stages first, then calls
 * refreshSeat on every view so each one redraws from that shared state. setRoomInfo must run
 * before onDiceCallPoint, which reads the room's dice setting.
 */
package com.renverio.renverio.module.room.seatview;

import app.callback.ActionCallback;
import app.callback.ValueCallback;
import app.callback.ResultCallback;
import app.room.seat.listener.SeatDiceAnimationListener;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdDiceCallPointBean;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomSeatCallLog;
import com.renverio.renverio.module.room.ui.RoomDiceRuleView;
import com.renverio.renverio.widget.MyFlowLayout;

import java.util.List;

public class SeatDiceLayout extends LinearLayout implements SeatGroupView.SeatDataHost {

    public TextView mTvReady;
    public TextView mTvInvite;
    public FrameLayout mLayoutReady;
    public SeatDiceView mMasterSeatView;
    public SeatDiceView mSeatView1;
    public SeatDiceView mSeatView2;
    public SeatDiceView mSeatView3;
    public SeatDiceView mSeatView4;
    public SeatDiceView mSeatView5;
    public SeatDiceView mSeatView6;
    public SeatDiceView mSeatView7;
    public TextView mTvDiceName;
    public MyFlowLayout mLayoutDiceSetting;
    public LinearLayout mLayoutReadyInvite;
    public ImageView mIvAxe;

    /**
     * Read once when the view is created, so later changes to the signed-in user are not seen
     * here.
     */
    public UserInfoBean currentUser = UserDataManager.getInstance().getUserInfo();

    /**
     * Built in the constructor with the master seat at index 0 and seats 1 to 7 after it.
     */
    public SeatDiceView[] seatViews;
    /**
     * The seat whose countdown updateCountdown drives; cleared by updatePk, showReadyLayout and
     * hideAxeAndReady.
     */
    public SeatDiceView callingView;

    public ActionCallback inviteListener;
    public ValueCallback<RoomSeatBean> seatCallback;
    public ResultCallback<RoomSeatBean> masterSeatListener;
    public ResultCallback<Boolean> readyListener;
    public ActionCallback diceNameListener;

    public RoomInfo roomInfo;

    public SeatDiceLayout(Context context) {
        this(context, null);
    }

    public SeatDiceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatDiceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this view with attachToRoot true makes the layout's views children of
        // this LinearLayout, so bind can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_room_seat_dice, this, true);
        // Bind fills the m-prefixed view fields and wires the click listeners, so the seat array
        // below must be built after this call or it would hold nulls.
        ButterKnife.bind(this);

        // Turning off clipping lets children draw beyond their parents' bounds, such as the axe
        // while it travels between seats.
        setClipChildren(false);
        setClipToPadding(false);
        seatViews = new SeatDiceView[] {
                mMasterSeatView,
                mSeatView1,
                mSeatView2,
                mSeatView3,
                mSeatView4,
                mSeatView5,
                mSeatView6,
                mSeatView7
        };
        for (SeatDiceView seatView : seatViews) {
            // Any seat reports its bean to seatCallback, then every seat is redrawn, because one
            // seat change can affect how the others look.
            seatView.setListener(seatBean -> {
                if (seatCallback != null) {
                    seatCallback.accept(seatBean);
                }
                refreshAllSeats();
            });
        }
    }

    /**
     * Each setter returns this so the host can chain them.
     */
    public SeatDiceLayout setInviteListener(ActionCallback listener) {
        inviteListener = listener;
        return this;
    }

    public SeatDiceLayout setSeatCallback(ValueCallback<RoomSeatBean> callback) {
        seatCallback = callback;
        return this;
    }

    public SeatDiceLayout setMasterSeatListener(ResultCallback<RoomSeatBean> callback) {
        masterSeatListener = callback;
        return this;
    }

    public SeatDiceLayout setReadyListener(ResultCallback<Boolean> listener) {
        readyListener = listener;
        return this;
    }

    public SeatDiceLayout setDiceNameListener(ActionCallback listener) {
        diceNameListener = listener;
        return this;
    }

    /**
     * The bean is applied before refreshSeat, and the ready button is updated last from the same
     * bean.
     */
    public void updateMasterSeat(RoomSeatBean bean,RoomInfo mRoomInfo) {
        mMasterSeatView.setSeat(bean, -1);
        mMasterSeatView.refreshSeat();
        mMasterSeatView.setRoomInfo(mRoomInfo);
        refreshReadyButton(bean);
    }

    /**
     * Does nothing unless the seat holds the current user. The master sees a start or cancel label
     * and the others see a prepare or ready label. Selected state mirrors the user's ready flag,
     * and onViewClicked passes it to readyListener.
     */
    public final void refreshReadyButton(RoomSeatBean bean) {
        if (RoomSeatBean.equalsUser(bean, currentUser.get_id())) {
            RoomUserInfoBean user = bean.getUser();
            boolean isMaster = RoomSeatBean.equalsUser(bean, mMasterSeatView.seatBean);
            mTvReady.setSelected(user.isReady());
            if (user.isReady()) {
                mTvReady.setText(isMaster ? "取消" : "已准备");
            } else {
                mTvReady.setText(isMaster ? "开始" : "准备");
            }
        }
    }

    public void setDiceCallPoint(RoomCmdDiceCallPointBean bean) {
        for (SeatDiceView seatDiceView : seatViews) {
            seatDiceView.setCallPointBean(bean);
        }
    }

    /**
     * Hides the ready bar. The seat of uid enters "calling" with a countdown. Every other seat
     * stops its countdown and moves to "playing" unless it is in "callPoint", so its last call
     * stays shown.
     */
    public void startCalling(String uid, int countDown) {
        mLayoutReady.setVisibility(View.INVISIBLE);
        for (SeatDiceView seatDiceView : seatViews) {
            RoomSeatBean seatBean = seatDiceView.getSeatBean();
            if (RoomSeatBean.equalsUser(seatBean, uid)) {
                seatDiceView.setDiceStage("calling");
                callingView = seatDiceView;
                callingView.setCountDownSeconds(countDown);
            } else {
                if (!TextUtils.equals(seatDiceView.getDiceStage(), "callPoint")) {
                    seatDiceView.setDiceStage("playing");
                }
                seatDiceView.stopCountDown();
            }
            seatDiceView.refreshSeat();
        }
    }

    public void updateCountdown(long countdown) {
        if (callingView != null) {
            callingView.setCountDown(countdown);
        }
    }

    /**
     * Starts a challenge between uid and askUid. Only uid's seat keeps the challenge type and the
     * other seats get an empty type. Seats in "callPoint" or uid's own seat become "pk", and a
     * seat still in "calling" drops back to "playing". Empty seats are only refreshed.
     */
    public void updatePk(String uid, String askUid, String type) {
        mLayoutReady.setVisibility(View.INVISIBLE);
        callingView = null;
        SeatDiceView seatView = null;
        SeatDiceView askSeatView = null;
        for (SeatDiceView seatDiceView : seatViews) {
            RoomSeatBean seatBean = seatDiceView.getSeatBean();
            if (RoomSeatBean.hasOccupancy(seatBean)) {
                if (RoomSeatBean.equalsUser(seatBean, uid)) {
                    seatBean.getUser().setDiceType(type);
                    seatDiceView.setDiceStage("pk");
                    seatView = seatDiceView;
                } else {
                    seatBean.getUser().setDiceType("");
                }
                if (RoomSeatBean.equalsUser(seatBean, askUid)) {
                    askSeatView = seatDiceView;
                }
                String stage = seatDiceView.getDiceStage();
                if (TextUtils.equals(stage, "callPoint")) {
                    seatDiceView.setDiceStage("pk");
                } else if (TextUtils.equals(stage, "calling")) {
                    seatDiceView.setDiceStage("playing");
                }
            }
            seatDiceView.refreshSeat();
        }
        // The axe is drawn only for the three challenge types listed, and only when both seats
        // were found.
        if (TextUtils.equals(type, "pi") || TextUtils.equals(type, "fanPi") || TextUtils.equals(type, "piJing")) {
            drawAxe(seatView, askSeatView);
        }
    }

    /**
     * Places the axe at the challenger's axe point and animates it by the offset to the target's
     * point. For example, with the challenger at (100, 600), the target at (300, 400) and this
     * layout at window y 200, the margins are (100, 400) and the translation is (200, -200).
     */
    public final void drawAxe(SeatDiceView uidSeatView, SeatDiceView askSeatView) {
        if (uidSeatView == null || askSeatView == null) return;
        boolean isLeft = askSeatView.isLeftSide();
        // The image stays hidden here; the listener passed to the animation holds this layout.
        mIvAxe.setVisibility(INVISIBLE);
        mIvAxe.setImageResource(isLeft ? R.mipmap.ic_room_dice_seat_axe_right : R.mipmap.ic_room_dice_seat_axe_left);
        // The translation and rotation from the previous throw are reset first, or the new
        // animation would start from where the last one ended.
        mIvAxe.setTranslationX(0);
        mIvAxe.setTranslationY(0);
        mIvAxe.setRotation(0);
        int[] uidAxePoint = uidSeatView.getAxePoint();
        int[] askAxePoint = askSeatView.getAxePoint();
        int dx = askAxePoint[0] - uidAxePoint[0];
        int dy = askAxePoint[1] - uidAxePoint[1];
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIvAxe.getLayoutParams();
        layoutParams.leftMargin = uidAxePoint[0];
        int[] location = new int[2];
        getLocationInWindow(location);
        // The y offset of this layout in the window is subtracted from the point's y, while the x
        // value is used as it is.
        layoutParams.topMargin = uidAxePoint[1] - location[1];
        mIvAxe.setLayoutParams(layoutParams);
        // 开始动画
        mIvAxe.animate()
                .translationX(dx)
                .translationY(dy)
                .rotation(isLeft ? -1800 : 1800)
                .setDuration(400)
                .setListener(new SeatDiceAnimationListener(this))
                .start();
    }

    /**
     * Gives the calling seat a new call log built from the bean and sets it to "callPoint". Every
     * other seat goes to "playing" with its call-log multi-open flags cleared. Every seat's
     * enabled state follows isMultiOpen, and its pending call-point bean is cleared.
     */
    public void onDiceCallPoint(RoomCmdDiceCallPointBean bean, boolean isMultiOpen, String jump2pos) {
        mLayoutReady.setVisibility(View.INVISIBLE);
        String uid = bean.getUid();
        for (SeatDiceView seatDiceView : seatViews) {
            RoomSeatBean seatBean = seatDiceView.getSeatBean();
            RoomUserInfoBean seatUser = seatBean.getUser();
            seatDiceView.setSeatEnabled(isMultiOpen);
            if (RoomSeatBean.equalsUser(seatBean, uid)) {
                seatDiceView.setDiceStage("callPoint");
                RoomSeatCallLog callLog = new RoomSeatCallLog();
                callLog.setPoint(bean.getPoint());
                callLog.setPure(bean.isPure());
                callLog.setCount(bean.getCount());
                // The call is marked reverse whenever the bean carries any reverse value.
                callLog.setReverse(bean.getReverse() != null);
                callLog.setJump2pos(jump2pos);
                // The multi-open flags are set only when someone else made the call, and only if
                // the room allows multi-open.
                if (!TextUtils.equals(currentUser.get_id(), uid)) {
                    callLog.setMultiOpen(false);
                    callLog.setShowMultiOpen(roomInfo.getDiceSetting().getCanMultiOpen());
                }
                seatUser.setCallLog(callLog);
            } else {
                seatDiceView.setDiceStage("playing");
                if (seatUser != null && seatUser.getCallLog() != null) {
                    seatUser.getCallLog().setShowMultiOpen(false);
                    seatUser.getCallLog().setMultiOpen(false);
                }
            }
            seatDiceView.setCallPointBean(null);
            seatDiceView.refreshSeat();
        }
    }

    public void setReadyInviteVisible(boolean isVisible) {
        mLayoutReadyInvite.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    /**
     * Replaces the rule tags each time it is called. removeAllViews runs first, so calling this
     * twice does not duplicate tags.
     */
    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        RoomDiceSetting diceSetting = this.roomInfo.getDiceSetting();

        String diceName;
        // Classic is checked before the minus-one preset, and anything else counts as custom.
        if (diceSetting.isCalssicsSetting()) {
            diceName = "经典斋";
        } else if (diceSetting.isSub1Setting()) {
            diceName = "减一斋";
        } else {
            diceName = "自定义";
        }
        mTvDiceName.setText(diceName);

        mLayoutDiceSetting.removeAllViews();
        if (diceSetting.getCanRevertCall()) {
            addRuleTag("+2反转");
        }
        if (diceSetting.getCanAssignCall()) {
            addRuleTag("+3指定");
        }
        if (diceSetting.getCanMultiOpen()) {
            addRuleTag("可开多人");
        }
        // Exactly one of these two tags is always added.
        if (diceSetting.getCanReShakeDice()) {
            addRuleTag("单骰重摇");
        } else {
            addRuleTag("单骰照算");
        }

        // Each string-valued setting adds at most one tag, and a value not listed here adds none.
        if (TextUtils.equals(diceSetting.getPureMode(), "1")) {
            addRuleTag("可以叫斋");
        } else if (TextUtils.equals(diceSetting.getPureMode(), "0")) {
            addRuleTag("不可叫斋");
        } else if (TextUtils.equals(diceSetting.getPureMode(), "11")) {
            addRuleTag("只可叫斋");
        }

        if (TextUtils.equals(diceSetting.getNextCountWhenPure(), "ping")) {
            addRuleTag("平叫斋");
        } else if (TextUtils.equals(diceSetting.getNextCountWhenPure(), "sub1")) {
            addRuleTag("减一叫斋");
        } else if (TextUtils.equals(diceSetting.getNextCountWhenPure(), "halfPlus1")) {
            addRuleTag("减半加一叫斋");
        }

        if (TextUtils.equals(diceSetting.getNextCountWhenNotPure(), "close")) {
            addRuleTag("不可飞斋");
        } else if (TextUtils.equals(diceSetting.getNextCountWhenNotPure(), "userCount")) {
            addRuleTag("人头飞斋");
        } else if (TextUtils.equals(diceSetting.getNextCountWhenNotPure(), "double")) {
            addRuleTag("两倍飞斋");
        }

        if (TextUtils.equals(diceSetting.getDiceCallOrder(), "loser")) {
            addRuleTag("输了先叫");
        } else if (TextUtils.equals(diceSetting.getDiceCallOrder(), "pi")) {
            addRuleTag("劈人先叫");
        } else if (TextUtils.equals(diceSetting.getDiceCallOrder(), "random")) {
            addRuleTag("随机先叫");
        }

        if (diceSetting.getWeiDicePlus1()) {
            addRuleTag("围骰+1");
        }
        if (diceSetting.getQuanDicePlus2()) {
            addRuleTag("全骰+2");
        }
        if (diceSetting.getCanPi()) {
            addRuleTag("可以劈");
        }
        if (diceSetting.getCanFanPi()) {
            addRuleTag("可以反劈");
        }
        if (diceSetting.getCanPiJing()) {
            addRuleTag("可以劈尽");
        }
    }

    public final void addRuleTag(String text) {
        RoomDiceRuleView ruleView = new RoomDiceRuleView(getContext());
        ruleView.setRuleName(text);
        mLayoutDiceSetting.addView(ruleView);
    }

    public SeatDiceView getMasterSeatView() {
        return mMasterSeatView;
    }

    /**
     * Clearing callingView stops updateCountdown from touching a seat from the last round.
     */
    public void showReadyLayout() {
        callingView = null;
        mIvAxe.setVisibility(INVISIBLE);
        mLayoutReady.setVisibility(VISIBLE);
    }

    /**
     * Clears the ready flag ("0"), call log and wait state of every occupied seat, then updates
     * the current user's ready button. Every seat's countdown is stopped and its stage cleared.
     */
    public void resetRound() {
        showReadyLayout();
        for (SeatDiceView seatDiceView : seatViews) {
            seatDiceView.setDiceStage("");
            RoomSeatBean bean = seatDiceView.getSeatBean();
            if (RoomSeatBean.hasOccupancy(bean)) {
                RoomUserInfoBean userInfo = bean.getUser();
                userInfo.setReady("0");
                userInfo.setCallLog(null);
                userInfo.setWait(null);
            }
            if (RoomSeatBean.equalsUser(bean, currentUser.get_id())) {
                refreshReadyButton(bean);
            }
            seatDiceView.stopCountDown();
            seatDiceView.refreshSeat();
        }
    }

    /**
     * Call logs are cleared, but ready flags are kept, unlike resetRound.
     */
    public void startRound() {
        mLayoutReady.setVisibility(View.INVISIBLE);
        for (SeatDiceView seatDiceView : seatViews) {
            seatDiceView.setDiceStage("start");
            seatDiceView.stopCountDown();
            RoomSeatBean seatBean = seatDiceView.getSeatBean();
            if (RoomSeatBean.hasOccupancy(seatBean)) {
                RoomUserInfoBean userInfo = seatBean.getUser();
                userInfo.setCallLog(null);
            }
            seatDiceView.refreshSeat();
        }
    }

    public void hideAxeAndReady() {
        callingView = null;
        mIvAxe.setVisibility(INVISIBLE);
        mLayoutReady.setVisibility(INVISIBLE);
    }

    /**
     * The speaker animation runs only on the master seat.
     */
    public void setSpeakerPlaying(boolean playing) {
        if (playing) {
            mMasterSeatView.mWvSpeaker.start();
        } else {
            mMasterSeatView.mWvSpeaker.stop();
        }
    }

    public void refreshAllSeats() {
        for (SeatDiceView seatDiceView : seatViews) {
            seatDiceView.refreshSeat();
        }
    }

    @Override
    public void onSeatUpdated(int index, RoomSeatBean seatBean) {
        refreshReadyButton(seatBean);
    }

    @Override
    public void setSeatData(List<RoomSeatBean> seatData) {
        for (RoomSeatBean seatBean : seatData) {
            refreshReadyButton(seatBean);
        }
    }

    /**
     * Reached through the click listeners set in the binding class. tv_ready passes its selected
     * state, which is the user's current ready flag, so the listener can toggle it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ready:
                if (readyListener != null) {
                    readyListener.onResult(view.isSelected());
                }
                break;
            case R.id.tv_invite:
                if (inviteListener != null) {
                    inviteListener.run();
                }
                break;
            case R.id.master_seat_view:
                if (masterSeatListener != null) {
                    masterSeatListener.onResult(mMasterSeatView.getSeatBean());
                }
                break;
            case R.id.tv_dice_name:
                if (diceNameListener != null) {
                    diceNameListener.run();
                }
                break;
            case R.id.tv_dice_rule:
                // Casts the context to Activity, so this layout must be inflated with an Activity
                // context. The page address is the configured web base plus a fixed path.
                App.getInstance().openWebPageForResult((Activity) getContext(), AppPrefs.getInstance().getConfig().getWebCos() + "/static_cpdd_android/dice.html");
                break;
        }
    }
}
