/*
 * A bottom-sheet dialog where a player at the dice table bids a count and a point. The lowest
 * legal count comes from the previous bid and the table's rule settings. The builder setters run
 * before showing, because initData reads them to size the count wheel and to enable only the point
 * buttons that beat the previous bid. Choosing a count or toggling the pure, reverse or jump boxes
 * reruns updateWheelRange and updateDiceButtons, which share selectedCount, minCount and maxCount.
 * Tapping a point either sends the bid through RoomRepository or, in jump mode, hands it to
 * callPointCallback.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ActionCallback;
import app.callback.ValueCallback;
import room.guide.DiceGuideHelper;
import app.room.socket.RoomRepository;
import app.common.util.DisplayUtils;
import ui.toast.ToastUtils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdDiceCallPointBean;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.DiceSmallView;
import com.renverio.renverio.widget.VipHeadView;

import java.util.ArrayList;
import java.util.List;

public class RoomDiceCallPointDialog extends BaseDialog {

    public CheckBox mCbJump;

    public CheckBox mCbPure;

    public CheckBox mCbReverse;

    public DiceSmallView mDsvPoints;

    public VipHeadView mIvAvatar;

    public ImageView mIvPoint1;

    public ImageView mIvPoint2;

    public ImageView mIvPoint3;

    public ImageView mIvPoint4;

    public ImageView mIvPoint5;

    public ImageView mIvPoint6;

    public View mPointLayout;

    public WheelView mWheelViewCount;

    public View mWheelViewCountParent;

    public FrameLayout mRootLayout;

    public CircleProgressView mProgress;

    public TextView mTvCountDown;


    /**
     * Text colour of the wheel's centre item; the items outside the centre use mColorCountOut.
     */
    public int mColorCount;

    public int mColorCountOut;

    public int dp5;

    /**
     * Table rules; initData and calcNextCount dereference it without a null check, so it must be
     * set before the dialog is shown.
     */
    public RoomDiceSetting setting;
    public RoomSeatBean seat;
    /**
     * Whether the previous bid was pure; calcNextCount compares it with the box state to pick the
     * rule for the minimum count.
     */
    public boolean pure;
    public int lastCount;// 上一个人叫的个数：0 表示这是开局
    public int lastCallPoint;// 上一个人叫的点数
    /**
     * Current call direction; a submitted reverse call sends its negation.
     */
    public boolean reverse;

    /**
     * Bounds of the wheel as last written by updateWheelRange; the reverse and jump boxes raise
     * the minimum from these stored values.
     */
    public int minCount;
    public int maxCount;
    /**
     * Number of players at the table; it scales both the opening minimum and the maximum count.
     */
    public int userCount;
    public int selectedCount;// 当前选中的个数
    /**
     * Index i holds the button for point i + 1.
     */
    public ImageView[] pointViews;
    /**
     * Run only when no higher bid is possible and the dialog closes itself.
     */
    public ActionCallback dismissCallback;
    public ValueCallback<RoomCmdDiceCallPointBean> callPointCallback;
    public DiceGuideHelper animator;
    /**
     * Backing list of the wheel adapter, refilled in place by updateWheelRange with decimal
     * strings of the counts.
     */
    public List<String> countItems = new ArrayList<>();

    public RoomDiceCallPointDialog(Context context) {
        super(context);
    }

    /**
     * Each setter returns this so that calls can be chained before the dialog is shown.
     */
    public RoomDiceCallPointDialog setSetting(RoomDiceSetting setting) {
        this.setting = setting;
        return this;
    }

    public RoomDiceCallPointDialog setLastCount(int lastCount) {
        this.lastCount = lastCount;
        return this;
    }

    public RoomDiceCallPointDialog setLastCallPoint(int lastCallPoint) {
        this.lastCallPoint = lastCallPoint;
        return this;
    }

    public RoomDiceCallPointDialog setReverse(boolean reverse) {
        this.reverse = reverse;
        return this;
    }

    public RoomDiceCallPointDialog setPure(boolean pure) {
        this.pure = pure;
        return this;
    }

    public RoomDiceCallPointDialog setUserCount(int userCount) {
        this.userCount = userCount;
        return this;
    }

    public RoomDiceCallPointDialog setSeat(RoomSeatBean seat) {
        this.seat = seat;
        return this;
    }

    public RoomDiceCallPointDialog setDismissCallback(ActionCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
        return this;
    }

    public RoomDiceCallPointDialog setCallPointCallback(ValueCallback<RoomCmdDiceCallPointBean> callPointCallback) {
        this.callPointCallback = callPointCallback;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_call_point;
    }

    @Override
    public void initViews() {
        // The order must stay 1 to 6, because updateDiceButtons derives the point from the index.
        pointViews = new ImageView[]{mIvPoint1, mIvPoint2, mIvPoint3, mIvPoint4, mIvPoint5, mIvPoint6};
        mWheelViewCount.setCyclic(false);
        // Items are numeric strings, so the selected index is parsed back into the count it shows.
        mWheelViewCount.setOnItemSelectedListener(index -> onCountSelected(Integer.parseInt(countItems.get(index))));
        mWheelViewCount.setTextSize(24);
        mWheelViewCount.setTextColorCenter(mColorCount);
        mWheelViewCount.setTextColorOut(mColorCountOut);
        mWheelViewCount.setGravity(Gravity.CENTER);
        mWheelViewCount.setDividerColor(Color.TRANSPARENT);
        mWheelViewCount.setItemsVisibleCount(5);
        mWheelViewCount.setAlphaGradient(true);
        mWheelViewCount.setAdapter(new ArrayWheelAdapter<>(countItems));
    }

    @Override
    public void initData() {
        // Dice and avatar are filled only for an occupied seat; when the user has no points, the
        // dice view is left unchanged.
        if (RoomSeatBean.hasOccupancy(seat)) {
            RoomUserInfoBean user = seat.getUser();
            if (user.getPoints() != null) mDsvPoints.setDices(user.getPoints());
            mIvAvatar.setHeadQuietly(user.getHead(), "");
        }

        mCbReverse.setChecked(false);
        mCbReverse.setVisibility(setting.getCanRevertCall() ? View.VISIBLE : View.GONE);

        mCbJump.setChecked(false);
        mCbJump.setVisibility(setting.getCanAssignCall() ? View.VISIBLE : View.GONE);

        String pureMode = setting.getPureMode();
        if (TextUtils.equals(pureMode, "0")) {
            // 没有斋的玩法
            mCbPure.setVisibility(View.GONE);
            mCbPure.setChecked(false);
            mCbPure.setClickable(false);
        } else if (TextUtils.equals(pureMode, "11")) {
            // 固定为斋，不能取消
            mCbPure.setVisibility(View.VISIBLE);
            mCbPure.setClickable(false);
            mCbPure.setChecked(true);
        } else {
            mCbPure.setVisibility(View.VISIBLE);
            mCbPure.setClickable(true);
            mCbPure.setChecked(pure);
        }

        if (TextUtils.equals(setting.getNextCountWhenNotPure(), "close") && pure) {
            // 上一个人叫了斋并且不允许飞斋时，不能取消斋
            mCbPure.setClickable(false);
        }

        // The minimum is computed for the box's final state, so the "11" mode already starts from
        // a pure bid.
        int calcNextCount = calcNextCount(mCbPure.isChecked());
        int maxCount = getMaxCount();
        // Only a minimum above the maximum, after a 6 or a 1 point, leaves nothing higher to
        // call, so the dialog closes before the wheel is built.
        if (calcNextCount > maxCount && (lastCallPoint == 6 || lastCallPoint == 1)) {
            // 已经到最大个数，无法再往上叫
            if (dismissCallback != null) dismissCallback.run();
            dismiss();
            return;
        }

        // The wheel goes first because it sets selectedCount, which the button update reads.
        updateWheelRange(calcNextCount, maxCount);
        updateDiceButtons(mCbPure.isChecked(), selectedCount);

        Rect rect = new Rect();
        int[] out = new int[2];
        mCbReverse.getLocationInWindow(out);
        int[] out2 = new int[2];
        mCbPure.getLocationInWindow(out2);
        // The guide's highlight spans from the reverse box's top-left corner to the pure box's
        // bottom-right corner, in window coordinates.
        rect.set(out[0], out[1], out2[0] + mCbPure.getMeasuredWidth(), out2[1] + mCbPure.getMeasuredHeight());
        animator = new DiceGuideHelper();
        animator.showDiceGuideSteps(rect, mWheelViewCountParent, mPointLayout, mRootLayout, context);
    }


    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // No dimming and a full-screen height let taps on dice_root_layout reach onViewClicked,
        // which cancels the dialog.
        params.dimAmount = 0;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        Point point = DisplayUtils.getScreenSize(context);
        params.height = point.y;
    }

    @Override
    public void notifyDismissListener() {
        super.notifyDismissListener();
        // The guide helper is closed together with the dialog, whatever way the dialog was
        // dismissed.
        if (animator != null) animator.dismiss();
    }

    public void updateCountDown(long countDown, int loading) {
        if (isShowing()) {
            mTvCountDown.setText(String.valueOf(countDown));
            // At zero the turn is over, so the dialog closes and the ring is reset.
            if (countDown == 0) {
                dismiss();
                mProgress.reset();
            }
        }
    }

    public void startCountDown(int second) {
        // The duration is passed in seconds and converted to milliseconds, for example 15 becomes
        // 15000.
        if (isShowing()) mProgress.animateProgress(second * 1000);
    }

    public final void onCountSelected(int num) {
        this.selectedCount = num;
        // 更新骰子点
        updateDiceButtons(mCbPure.isChecked(), selectedCount);
    }

    public final void onPointSelected(int point) {
        // A count of 0 means no count has been chosen yet, so nothing is sent.
        if (selectedCount == 0) {
            showToastMessage("请选择个数");
            return;
        }
        boolean pure = mCbPure.isChecked();
        if (point == 1) {
            // A bid on point 1 is always sent as pure.
            pure = true;
        }
        // Null means that the direction is not changed; otherwise the current direction is
        // flipped.
        Boolean reverse = mCbReverse.isChecked() ? !this.reverse : null;

        // In jump mode the bid is not sent here; it goes to the caller with count, point and
        // purity, and the dialog is cancelled rather than dismissed.
        if (mCbJump.isChecked()) {
            // 要指定某人
            RoomCmdDiceCallPointBean callPointBean = new RoomCmdDiceCallPointBean();
            callPointBean.setCount(selectedCount);
            callPointBean.setPoint(point);
            callPointBean.setPure(pure);
            showToastMessage("请点击头像指定叫骰的人");
            if (callPointCallback != null) callPointCallback.accept(callPointBean);
            cancel();
        } else {
            RoomRepository.getInstance().callPoint(point, selectedCount, pure, reverse, null);
            dismiss();
        }
    }

    /**
     * Computes the lowest count the next bid may use, given whether that bid is pure. At the
     * opening with pureMode "1", the minimum is userCount. Any other opening gives 3 for two
     * players, otherwise userCount + 2 (4 players give 6). The branches below handle changing
     * purity after the first bid.
     */
    public final int calcNextCount(boolean nextPure) {
        // 最小叫的个数
        int minCount = 0;
        boolean pureDiceOn = TextUtils.equals(setting.getPureMode(), "1");
        if (lastCount == 0) {
            // 开局
            if (pureDiceOn) {
                minCount = userCount;
            } else {
                minCount = userCount == 2 ? 3 : userCount + 2;
            }
        } else {
            if (pure == nextPure) {
                // 都是斋 或者 都不是斋
                if (lastCallPoint == 6) {
                    // After a 6 with both bids non-pure and pureMode "1", the same count stays
                    // allowed. updateWheelRange still pre-selects one more.
                    minCount = (!pure && pureDiceOn) ? lastCount : lastCount + 1;
                } else if (lastCallPoint == 1) {
                    minCount = lastCount + 1;
                } else {
                    // For points 2 to 5 the same count may be bid again, and updateDiceButtons
                    // then requires a higher point.
                    minCount = lastCount;
                }
            } else {
                if (pure) {
                    // 上一个人叫了斋，这次不叫斋
                    String nextCountWhenNotPure = setting.getNextCountWhenNotPure();
                    // Leaving pure adds userCount, so 5 with 4 players gives 9, or doubles the
                    // count, so 5 gives 10.
                    if (TextUtils.equals(nextCountWhenNotPure, "userCount")) {
                        minCount = lastCount + userCount;
                    } else if (TextUtils.equals(nextCountWhenNotPure, "double")) {
                        minCount = lastCount * 2;
                    } else {
                        // Any other value leaves the minimum at 0, and updateWheelRange then
                        // starts the wheel at 0.
                        ToastUtils.showText("不可飞斋，按理是不会出现这个分支");
                    }
                } else {
                    // 上一个人没叫斋，这次叫斋
                    String nextCountWhenPure = setting.getNextCountWhenPure();
                    if (TextUtils.equals(nextCountWhenPure, "ping")) {
                        minCount = lastCount;
                    } else if (TextUtils.equals(nextCountWhenPure, "sub1")) {
                        minCount = lastCount - 1;
                    } else if (TextUtils.equals(nextCountWhenPure, "halfPlus1")) {
                        // Halves the count, rounds half up and adds one: 7 gives round(3.5) + 1 =
                        // 5, and 6 gives 4.
                        minCount = Math.round(lastCount / 2f) + 1;
                    }
                }
            }
        }
        return minCount;
    }

    /**
     * Each player counts for 5 dice, for 6 with weiDicePlus1, or for 7 with quanDicePlus2, which
     * wins over the other flag. For example, 4 players with only weiDicePlus1 give 24.
     */
    public final int getMaxCount() {
        int maxCount = setting.getWeiDicePlus1() ? 6 : 5;
        maxCount = setting.getQuanDicePlus2() ? 7 : maxCount;
        maxCount = maxCount * userCount;
        return maxCount;
    }

    /**
     * The six point buttons map to points 1 to 6, and a tap on the root layout cancels without
     * bidding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_point_1:
                onPointSelected(1);
                break;
            case R.id.iv_point_2:
                onPointSelected(2);
                break;
            case R.id.iv_point_3:
                onPointSelected(3);
                break;
            case R.id.iv_point_4:
                onPointSelected(4);
                break;
            case R.id.iv_point_5:
                onPointSelected(5);
                break;
            case R.id.iv_point_6:
                onPointSelected(6);
                break;
            case R.id.dice_root_layout:
                cancel();
                break;
            default:
                break;
        }
    }

    /**
     * Each box rebuilds the wheel range and then refreshes the buttons against the new
     * selectedCount.
     */
    public void onViewChecked(CompoundButton compoundButton) {
        switch (compoundButton.getId()) {
            case R.id.cb_pure:
                // 重新生成个数范围
                int _calcNextCount = calcNextCount(compoundButton.isChecked());
                updateWheelRange(_calcNextCount, getMaxCount());
                // 更新骰子点
                updateDiceButtons(mCbPure.isChecked(), selectedCount);
                break;
            case R.id.cb_reverse:
                int _minCount;
                if (compoundButton.isChecked()) {
                    mCbJump.setChecked(false);
                    // Reverse and jump exclude each other. Reverse raises the current minimum by
                    // 2, and unchecking it returns to the computed minimum.
                    _minCount = minCount + 2;
                } else _minCount = calcNextCount(mCbPure.isChecked());
                // 重新生成个数范围
                updateWheelRange(_minCount, maxCount);
                // 更新骰子点
                updateDiceButtons(mCbPure.isChecked(), selectedCount);
                break;
            case R.id.cb_jump:
                int _minCount2;
                if (compoundButton.isChecked()) {
                    mCbReverse.setChecked(false);
                    // Jump raises the current minimum by 3, and unchecking it recomputes the
                    // minimum from the bid rules.
                    _minCount2 = minCount + 3;
                } else _minCount2 = calcNextCount(mCbPure.isChecked());
                // 重新生成个数范围
                updateWheelRange(_minCount2, maxCount);
                // 更新骰子点
                updateDiceButtons(mCbPure.isChecked(), selectedCount);
                break;
        }
    }

    public final void updateWheelRange(int min, int max) {
        // If min exceeds max, the wheel collapses to a single item, max.
        min = min > max ? max : min;
        this.minCount = min;
        this.maxCount = max;
        countItems.clear();
        for (int i = min; i <= max; i++) countItems.add(String.valueOf(i));
        // By default the lowest count is selected, and the two cases below move the default.
        this.selectedCount = min;
        // 开局且不叫斋时的默认个数
        boolean pureDice = TextUtils.equals(setting.getPureMode(), "1");
        if (pureDice && !mCbPure.isChecked() && lastCount == 0) {
            // With pureMode "1", a non-pure opening pre-selects 3 for two players or userCount + 2
            // otherwise, even though the wheel starts at userCount.
            this.selectedCount = userCount == 2 ? 3 : userCount + 2;
        }
        // 上一个人叫了 6 且都不是斋时，默认个数 +1
        if (lastCallPoint == 6 && lastCount == min && pureDice && pure == mCbPure.isChecked() && !pure) this.selectedCount++;
        // 选中的下标
        int index = countItems.indexOf(String.valueOf(this.selectedCount));
        mWheelViewCount.setCurrentItem(index);
    }

    /**
     * Enables each point button that may legally follow the previous bid for the given purity and
     * count. Disabled buttons stay visible but cannot be tapped.
     */
    public final void updateDiceButtons(boolean pure, int selectedCount) {
        // 设置骰子点屏蔽不能选中的
        boolean pureDice = TextUtils.equals(setting.getPureMode(), "0");
        for (int i = 0; i < pointViews.length; i++) {
            ImageView imageView = pointViews[i];
            int point = i + 1;
            // 没有斋的玩法时屏蔽 1 点
            if (pureDice && point == 1) {
                imageView.setEnabled(false);
                continue;
            }

            if (lastCount == 0) {
                // 开局
                if (pure && point == 1) {
                    imageView.setEnabled(true);
                    continue;
                }
                if (pure) {
                    // On a pure opening, point 1 is always enabled, but other points need a count
                    // other than userCount. With 4 players, a pure bid of 4 allows only point 1.
                    imageView.setEnabled(userCount != selectedCount);
                } else {
                    // On a non-pure opening, every point needs a count above userCount + 1, or
                    // above 2 for two players. With 4 players, that is at least 6.
                    int minPointOfNoPureOpen = userCount == 2 ? 2 : userCount + 1;
                    imageView.setEnabled(selectedCount > minPointOfNoPureOpen);
                }
                continue;
            }

            // A higher count than before, or a change of purity just below, frees every point.
            if (selectedCount > lastCount) {
                // 个数比上一个人多，所有点都可以叫
                imageView.setEnabled(true);
                continue;
            }

            if (pure != this.pure) {
                // 斋的状态和上一个人不同
                imageView.setEnabled(true);
                continue;
            }

            // With the same count and the same purity, the point must rise, but a pure bid may
            // always use point 1.
            if (pure) {
                // 点数大于上一个人叫的点数，则可以点击，否则置灰（1 点除外）
                imageView.setEnabled(point == 1 || point > lastCallPoint);
                continue;
            }
            // 点数大于上一个人叫的点数，则可以点击，否则置灰
            imageView.setEnabled(point > lastCallPoint);
        }
    }
}
