/*
 * Renders one seat of a dice game room and handles its buttons. The constructor mirrors the layout
 * for a left or right seat. refreshSeat then rebuilds every indicator from the seat bean, dice
 * stage, room info and seat enabled flag kept by SeatView, plus the stored call point bean, and
 * setCallPointBean re-runs it. The click and check handlers turn taps into RoomRepository requests
 * or into a listener call that carries the seat bean. Countdown methods drive the progress ring
 * and label from outside, and getAxePoint reports where the axe icon sits in the window.
 */
package com.renverio.renverio.module.room.seatview;

import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import app.callback.ValueCallback;
import app.room.socket.DiceFaceManager;
import app.room.socket.RoomRepository;
import app.common.manager.UserDataManager;
import app.common.util.ValueUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdDiceCallPointBean;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.bean.room.RoomSeatCallLog;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.DiceSmallView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

/**
 * Seat for the dice game. The side is fixed at construction, while the call point bean and
 * listener are set afterwards through their setters.
 */
public class SeatDiceView extends SeatView {
    public View mLayoutDices;
    public FrameLayout mLayoutSeat;
    public ImageView mIvSeatLocked;
    public ImageView mIvSeatWait;
    public WaveView mWvSpeaker;
    public ImageView mIvSeatSuperLocked;
    public LinearLayout mLayoutContent;
    public TextView mTvSeatPos;
    public DiceSmallView mDsvPoints;
    public ImageView mIvDiceType;
    public CircleProgressView mProgressCd;
    public TextView mTvCountDown;
    public ImageView mIvPoint;
    public TextView mTvCallPoint;
    public LinearLayout mLayoutCallPoint;
    public LinearLayout mLayoutCall;
    public TextView mTvCalling;
    public ImageView mIvSeatReady;
    public ImageView mIvSeatMuted;
    public ImageView mIvSeatMicControl;
    public CheckBox mCbMultiOpen;
    public VipHeadView mIvSeatUser;
    public VipTextView mTvUpUser;
    public RoomSeatLiaoView mSeatLiaoView;
    public LinearLayout mLayoutCallPointGroup;
    public TextView mTvCallPointReverse;
    public LinearLayout mLayoutFight;
    public LinearLayout mLayoutFightGroup;
    public TextView mTvCallPointPure;
    public TextView mTvReshake;
    public TextView mTvCallPointJump;
    public ImageView mIvDiceBox;
    public TextView mTvDiceJump;
    public TextView mTvKai;
    public TextView mTvPi;
    public ImageView mIvDiceAxe;
    public ImageView mIvBigEmoji;

    /**
     * Pending call point offered on other players' seats. While it is non-null the jump button
     * appears on them, and a tap resends its point, count and pure flag for that seat's user.
     */
    public RoomCmdDiceCallPointBean callPointBean;
    /**
     * Receives the seat bean after the multi-open box changes the call log. It may be null, in
     * which case the change stays local to the log.
     */
    public ValueCallback<RoomSeatBean> listener;
    /**
     * True when the seat sits at the left edge. It is read from the first styleable attribute and
     * defaults to true.
     */
    public boolean leftSide;

    public SeatDiceView(Context context) {
        this(context, null);
    }

    public SeatDiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the side, then mirrors positions, gravities, backgrounds and the axe image. The child
     * views are used right after super returns, so they must already be bound by then.
     */
    public SeatDiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.SeatDiceView);
        // Index 0 is the first attribute of the SeatDiceView styleable. Recycling right after
        // reading returns the TypedArray to the framework's pool.
        leftSide = typedArray.getBoolean(0, true);
        typedArray.recycle();

        ConstraintLayout.LayoutParams lpSeat = (ConstraintLayout.LayoutParams) mLayoutSeat.getLayoutParams();
        ConstraintLayout.LayoutParams lpContent = (ConstraintLayout.LayoutParams) mLayoutContent.getLayoutParams();
        LinearLayout.LayoutParams lpPoint = (LinearLayout.LayoutParams) mLayoutCallPoint.getLayoutParams();
        LinearLayout.LayoutParams lpCall = (LinearLayout.LayoutParams) mLayoutCall.getLayoutParams();
        FrameLayout.LayoutParams lpAxe = (FrameLayout.LayoutParams) mIvDiceAxe.getLayoutParams();

        // The seat is pinned to the parent (id 0) and the content is placed beside the seat; -1 clears a constraint.
        if (leftSide) {
            mLayoutCall.setGravity(Gravity.START);
            mLayoutContent.setGravity(Gravity.START);
            mLayoutFightGroup.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            lpSeat.leftToLeft = 0;
            lpSeat.rightToRight = -1;
            lpContent.leftToRight = mLayoutSeat.getId();
            lpContent.rightToLeft = -1;
            mLayoutCallPoint.setBackgroundResource(R.drawable.shape_room_dice_call_point_left);
            mTvCalling.setBackgroundResource(R.drawable.shape_room_dice_call_point_left);

            lpPoint.gravity = Gravity.START;
            lpCall.gravity = Gravity.START;
            // Layout direction 0 is LTR, so the call point group, fight group and fight row keep
            // their natural child order on the left side.
            ViewCompat.setLayoutDirection(mLayoutCallPointGroup, 0);
            ViewCompat.setLayoutDirection(mLayoutFightGroup, 0);
            ViewCompat.setLayoutDirection(mLayoutFight, 0);
            // The axe hangs 12dp in from the outer edge: on the left here, and on the right in the
            // mirror branch.
            lpAxe.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp_12);
            lpAxe.rightMargin = 0;
            lpAxe.gravity = Gravity.START;
            mIvDiceAxe.setImageResource(R.mipmap.ic_room_dice_seat_axe_left);
        } else {
            mLayoutCall.setGravity(Gravity.END);
            mLayoutContent.setGravity(Gravity.END);
            mLayoutFightGroup.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            lpSeat.leftToLeft = -1;
            lpSeat.rightToRight = 0;
            lpContent.leftToRight = -1;
            lpContent.rightToLeft = mLayoutSeat.getId();
            mLayoutCallPoint.setBackgroundResource(R.drawable.shape_room_dice_call_point_right);
            mTvCalling.setBackgroundResource(R.drawable.shape_room_dice_call_point_right);

            lpPoint.gravity = Gravity.END;
            lpCall.gravity = Gravity.END;
            // Layout direction 1 is RTL, so these rows place their children from the right,
            // mirroring the left-side order without reordering any views.
            ViewCompat.setLayoutDirection(mLayoutCallPointGroup, 1);
            ViewCompat.setLayoutDirection(mLayoutFightGroup, 1);
            ViewCompat.setLayoutDirection(mLayoutFight, 1);
            lpAxe.leftMargin = 0;
            lpAxe.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp_12);
            lpAxe.gravity = Gravity.END;
            mIvDiceAxe.setImageResource(R.mipmap.ic_room_dice_seat_axe_right);
        }
        // Forced to LTR on both sides, so the count text and face icon inside the call bubble keep
        // the same order even when the parent group runs RTL.
        ViewCompat.setLayoutDirection(mLayoutCallPoint, 0);
        // The modified params are assigned back so each view requests a new layout with them.
        mLayoutSeat.setLayoutParams(lpSeat);
        mLayoutContent.setLayoutParams(lpContent);
        mLayoutCallPoint.setLayoutParams(lpPoint);
        mLayoutCall.setLayoutParams(lpCall);
        mIvDiceAxe.setLayoutParams(lpAxe);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_seat_dice;
    }

    /**
     * Sets up the speaking ripple: filled with mWaveColor, growing from a 20dp to a 50dp radius
     * and easing out. setActivated later swaps only its color.
     */
    public final void initWaveView(WaveView waveView) {
        waveView.setDuration(10000L);
        waveView.setSpeed(1000);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(mWaveColor);
        waveView.setMaxRadius(getContext().getResources().getDimension(R.dimen.dp_50));
        waveView.setInitialRadius(getContext().getResources().getDimension(R.dimen.dp_20));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
    }

    @Override
    public void setupViews() {
        initWaveView(mWvSpeaker);
    }

    @Override
    public void refreshSeat() {
        mIvSeatMuted.setVisibility(View.INVISIBLE);
        mIvSeatMicControl.setVisibility(View.INVISIBLE);
        mIvSeatSuperLocked.setVisibility(View.GONE);
        mIvSeatWait.setVisibility(View.VISIBLE);
        // The content area keeps its space but stays hidden until a dice stage is set.
        mLayoutContent.setVisibility(TextUtils.isEmpty(diceStage) ? View.INVISIBLE : View.VISIBLE);
        // The displayed number is seatPosition plus 2, so position 0 shows "2".
        mTvSeatPos.setText(String.valueOf(seatPosition + 2));
        mDsvPoints.setVisibility(View.GONE);
        mTvCalling.setVisibility(View.GONE);
        mLayoutCallPoint.setVisibility(View.GONE);
        mCbMultiOpen.setVisibility(View.GONE);
        mLayoutFight.setVisibility(View.GONE);
        mLayoutCall.setVisibility(View.GONE);
        mIvDiceType.setVisibility(View.GONE);
        mTvReshake.setVisibility(View.GONE);
        mIvDiceBox.setVisibility(View.GONE);
        mTvCallPointReverse.setVisibility(View.GONE);
        mTvCallPointJump.setVisibility(View.GONE);
        mTvPi.setVisibility(View.GONE);
        mTvDiceJump.setVisibility(View.INVISIBLE);
        mProgressCd.setVisibility(View.INVISIBLE);
        mTvCountDown.setVisibility(View.INVISIBLE);
        // The dice row's bottom margin defaults to 12dp and drops to 4dp only when the own call
        // bubble is shown. The params are applied once, at the end, for both branches.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLayoutDices.getLayoutParams();
        lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            RoomUserInfoBean userInfo = seatBean.getUser();
            boolean mute = seatBean.isMute();
            // Under mic control the mute icon stays hidden, and the control icon shows only when
            // the user may not speak. Otherwise the mute flag alone drives the mute icon.
            if (userInfo.isMicControl()) {
                mIvSeatMuted.setVisibility(View.INVISIBLE);
                mIvSeatMicControl.setVisibility(userInfo.isMicControlCanSpeak() ? View.INVISIBLE : View.VISIBLE);
            } else {
                mIvSeatMuted.setVisibility(mute ? View.VISIBLE : View.INVISIBLE);
            }
            // The wait icon is the inverse of mute: it is hidden while the seat is muted.
            mIvSeatWait.setVisibility(mute ? View.INVISIBLE : View.VISIBLE);
            mIvSeatLocked.setVisibility(View.INVISIBLE);
            mTvSeatPos.setSelected(userInfo.isWoman());
            mIvSeatUser.setVisibility(View.VISIBLE);
            mTvUpUser.setVisibility(View.VISIBLE);
            mTvUpUser.setVipText(userInfo.getNickname(), userInfo.getVip());
            mTvUpUser.setSelected(userInfo.isWoman());
            mIvSeatUser.setHeadQuietly(userInfo.getHead(), userInfo.getHeadFrame());
            mIvSeatSuperLocked.setVisibility(View.GONE);
            mIvSeatReady.setImageResource(R.mipmap.ic_game_ready);
            // The ready mark appears only between rounds (empty stage) for a ready user. A waiting
            // user gets the wait icon in any stage, overriding this.
            mIvSeatReady.setVisibility(TextUtils.isEmpty(diceStage) && userInfo.isReady() ? View.VISIBLE : View.INVISIBLE);
            if (userInfo.isWait()) {
                mIvSeatReady.setImageResource(R.mipmap.ic_game_wait);
                mIvSeatReady.setVisibility(View.VISIBLE);
            }
            String userId = UserDataManager.getInstance().getUserInfo().get_id();
            // The own seat shows its own dice and own last call. Other seats show call state and
            // action buttons instead.
            if (RoomSeatBean.equalsUser(seatBean, userId)) {
                if (userInfo.getPoints() != null) {
                    mDsvPoints.setDices(userInfo.getPoints());
                    mDsvPoints.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(diceStage, "start") && roomInfo != null) {
                        RoomDiceSetting diceSetting = roomInfo.getDiceSetting();
                        boolean enabledReShake = diceSetting.getCanReShakeDice();
                        // Reshake and the dice box show only in the start stage, when room
                        // settings allow reshaking and ValueUtils.isAllUnique returns true for the
                        // points.
                        boolean allUnique = ValueUtils.isAllUnique(userInfo.getPoints());
                        mTvReshake.setVisibility(enabledReShake && allUnique ? View.VISIBLE : View.GONE);
                        mIvDiceBox.setVisibility(enabledReShake && allUnique ? View.VISIBLE : View.GONE);
                    }
                }
                // While calling, the own seat shows only the countdown. The last call bubble
                // appears in every other stage.
                if (TextUtils.equals(diceStage, "calling")) {
                    mProgressCd.setVisibility(View.VISIBLE);
                    mTvCountDown.setVisibility(View.VISIBLE);
                } else {
                    if (userInfo.getCallLog() != null) {
                        RoomSeatCallLog callLog = userInfo.getCallLog();
                        lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp_4);
                        // The count is formatted with String.format in the default locale plus a
                        // fixed suffix, so a count of 3 starts with "3".
                        mTvCallPoint.setText(String.format("%d个", callLog.getCount()));
                        // DiceFaceManager maps the called point to the drawable of that face.
                        mIvPoint.setImageResource(DiceFaceManager.getInstance().getDiceFace(callLog.getPoint()));
                        mTvCallPointPure.setVisibility(callLog.isPure() ? View.VISIBLE : View.GONE);
                        mTvCallPointReverse.setVisibility(callLog.isReverse() ? View.VISIBLE : View.GONE);
                        // The jump label's text comes from the call log's jump2pos, and the label
                        // is hidden when that value is empty.
                        mTvCallPointJump.setText(callLog.getJump2pos());
                        mTvCallPointJump.setVisibility(TextUtils.isEmpty(callLog.getJump2pos()) ? View.GONE : View.VISIBLE);
                        mLayoutCall.setVisibility(View.VISIBLE);
                        mLayoutCallPoint.setVisibility(View.VISIBLE);
                    }
                }
                // The own seat never shows the fight row.
                mLayoutFight.setVisibility(View.GONE);
            } else {
                // Another player is calling: show the calling label and countdown. The multi-open
                // box follows the call log but stays hidden when the seat is disabled.
                if (TextUtils.equals(diceStage, "calling")) {
                    mLayoutCall.setVisibility(View.VISIBLE);
                    mTvCalling.setVisibility(View.VISIBLE);
                    mProgressCd.setVisibility(View.VISIBLE);
                    mTvCountDown.setVisibility(View.VISIBLE);
                    if (userInfo.getCallLog() != null) {
                        RoomSeatCallLog callLog = userInfo.getCallLog();
                        mCbMultiOpen.setVisibility(callLog.isShowMultiOpen()
                                && seatEnabled && !TextUtils.equals(diceStage, "pk") ? View.VISIBLE : View.GONE);
                        mCbMultiOpen.setChecked(callLog.isMultiOpen());
                    }
                } else {
                    if (userInfo.getCallLog() != null && roomInfo != null) {
                        RoomSeatCallLog callLog = userInfo.getCallLog();
                        mTvCallPoint.setText(String.format("%d个", callLog.getCount()));
                        mIvPoint.setImageResource(DiceFaceManager.getInstance().getDiceFace(callLog.getPoint()));
                        mTvCallPointPure.setVisibility(callLog.isPure() ? View.VISIBLE : View.GONE);
                        mTvCallPointReverse.setVisibility(callLog.isReverse() ? View.VISIBLE : View.GONE);
                        mTvCallPointJump.setText(callLog.getJump2pos());
                        mTvCallPointJump.setVisibility(TextUtils.isEmpty(callLog.getJump2pos()) ? View.GONE : View.VISIBLE);
                        // The fight row needs the callPoint stage on an enabled seat. It is hidden
                        // again just below when multi-open is already on.
                        mLayoutFight.setVisibility(TextUtils.equals(diceStage, "callPoint")
                                && seatEnabled && !TextUtils.equals(diceStage, "pk") ? View.VISIBLE : View.GONE);
                        mCbMultiOpen.setVisibility(callLog.isShowMultiOpen()
                                && seatEnabled && !TextUtils.equals(diceStage, "pk") ? View.VISIBLE : View.GONE);
                        mCbMultiOpen.setChecked(callLog.isMultiOpen());
                        if (callLog.isMultiOpen()) {
                            mLayoutFight.setVisibility(View.GONE);
                        }
                        RoomDiceSetting diceSetting = roomInfo.getDiceSetting();
                        // The pi button depends only on the seat being enabled and the room
                        // setting, not on the stage.
                        mTvPi.setVisibility(seatEnabled && diceSetting.getCanPi() ? View.VISIBLE : View.GONE);
                        mLayoutCall.setVisibility(View.VISIBLE);
                        mLayoutCallPoint.setVisibility(View.VISIBLE);
                    }
                }
            }
            // In pk the icon reflects the player's dice type. A null or unmatched type leaves the
            // icon hidden from the reset above.
            if (TextUtils.equals(diceStage, "pk")) {
                String diceType = userInfo.getDiceType();
                if (TextUtils.equals(diceType, "pi")) {
                    mIvDiceType.setImageResource(R.mipmap.ic_dice_seat_pi);
                    mIvDiceType.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(diceType, "open")) {
                    mIvDiceType.setImageResource(R.mipmap.ic_dice_seat_open);
                    mIvDiceType.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(diceType, "fanPi")) {
                    mIvDiceType.setImageResource(R.mipmap.ic_dice_seat_fan_pi);
                    mIvDiceType.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(diceType, "piJing")) {
                    mIvDiceType.setImageResource(R.mipmap.ic_dice_seat_pi_jing);
                    mIvDiceType.setVisibility(View.VISIBLE);
                }
            }
            // INVISIBLE rather than GONE keeps the jump button's space reserved on every seat.
            mTvDiceJump.setVisibility(!RoomSeatBean.equalsUser(seatBean, userId)
                    && callPointBean != null ? View.VISIBLE : View.INVISIBLE);
        } else {
            // Empty seat: when locked, a lock icon replaces the wait icon. The nickname is cleared
            // and the Liao view reset, so no trace of the last occupant remains.
            boolean locked = seatBean.isLock();
            mIvSeatWait.setVisibility(locked ? View.INVISIBLE : View.VISIBLE);
            mIvSeatLocked.setVisibility(!locked ? View.INVISIBLE : View.VISIBLE);
            mIvSeatMuted.setVisibility(View.INVISIBLE);
            mIvSeatUser.setVisibility(View.INVISIBLE);
            mIvSeatReady.setVisibility(View.INVISIBLE);
            mTvSeatPos.setSelected(false);
            mTvUpUser.setVipText("", 0);
            mSeatLiaoView.reset();
        }
        mLayoutDices.setLayoutParams(lp);
    }

    /**
     * Stores the offered call and redraws, so the jump buttons appear or disappear; pass null to
     * remove them.
     */
    public void setCallPointBean(RoomCmdDiceCallPointBean callPointBean) {
        this.callPointBean = callPointBean;
        refreshSeat();
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public SeatDiceView setListener(ValueCallback<RoomSeatBean> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows the given value as it is; the caller supplies each tick.
     */
    public void setCountDown(long countDown) {
        mTvCountDown.setText(String.valueOf(countDown));
    }

    /**
     * Starts the ring animation with the duration multiplied by 1000, so 15 becomes 15000.
     */
    public void setCountDownSeconds(int duration) {
        mProgressCd.animateProgress(duration * 1000);
    }

    /**
     * Resets only the ring; the countdown label keeps its last text.
     */
    public void stopCountDown() {
        mProgressCd.reset();
    }

    /**
     * Returns the axe image's top-left corner as [x, y] in window coordinates.
     */
    public int[] getAxePoint() {
        int[] arr = new int[2];
        mIvDiceAxe.getLocationInWindow(arr);
        return arr;
    }

    public boolean isLeftSide() {
        return leftSide;
    }

    /**
     * The log is updated and the listener called only when the box differs from the log. When
     * refreshSeat sets the box from the log the values already match, so nothing is sent back. An
     * empty seat or a missing log is ignored.
     */
    public void onCheckChanged(CompoundButton button) {
        if (button.getId() == R.id.cb_multi_open) {
            if (RoomSeatBean.hasOccupancy(seatBean)) {
                RoomSeatCallLog callLog = seatBean.getUser().getCallLog();
                if (callLog != null && callLog.isMultiOpen() != button.isChecked()) {
                    callLog.setMultiOpen(button.isChecked());
                    if (listener != null) {
                        listener.accept(seatBean);
                    }
                }
            }
        }
    }

    /**
     * Dispatches taps from the seat's buttons. Tapping the call bubble or the calling label flips
     * the multi-open box, but only while that box is visible.
     */
    public void onViewClicked(View view) {
        BasicUserInfoBean basicUserInfoBean = seatBean.getUser();
        switch (view.getId()) {
            case R.id.layout_call_point:
            case R.id.tv_calling:
                if (mCbMultiOpen.getVisibility() == View.VISIBLE) {
                    mCbMultiOpen.setChecked(!mCbMultiOpen.isChecked());
                }
                break;
            case R.id.tv_dice_jump:
                // Replays the stored call for this seat's user, passing null as the fourth
                // argument.
                if (callPointBean != null && RoomSeatBean.hasOccupancy(seatBean)) {
                    RoomRepository.getInstance().callPoint(callPointBean.getPoint(), callPointBean.getCount(),
                            callPointBean.isPure(), null, seatBean.getUserId());
                }
                break;
            case R.id.tv_kai:
                // Sends this seat user's id with the "open" action; the pi case below sends "pi"
                // instead.
                RoomRepository.getInstance().requestOpenDice(basicUserInfoBean.get_id(), "open");
                break;
            case R.id.tv_pi:
                RoomRepository.getInstance().requestOpenDice(basicUserInfoBean.get_id(), "pi");
                break;
            case R.id.tv_reshake:
                // A reshake request goes out only from one's own seat, matching where refreshSeat
                // shows the reshake button.
                if (RoomSeatBean.equalsUser(seatBean, UserDataManager.getInstance().getUserInfo().get_id())) {
                    RoomRepository.getInstance().reShakeDice();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        setViewActivated(mIvSeatLocked, activated);
        setViewActivated(mIvSeatWait, activated);
        setViewActivated(mIvSeatSuperLocked, activated);
        mWvSpeaker.setColor(activated ? mWaveColorDark : mWaveColor);
    }
}
