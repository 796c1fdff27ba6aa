/*
 * A LinearLayout that shows a room's dice-game rules as checkboxes and radio buttons and, in
 * confirm mode, lets the user edit and submit them. setSetting stores a RoomDiceSetting and copies
 * its values into the widgets through refreshViews. onCheckChanged keeps dependent options
 * consistent as buttons change state. onViewClicked either just runs the callback or, in confirm
 * mode, rebuilds a RoomDiceSetting from the widgets and hands it to
 * RoomRepository.updateDiceSetting first. setConfirmMode does not refresh, so it must be called
 * before setSetting for the button text and touch interception to match.
 */
package com.renverio.renverio.module.room.ui;

import app.callback.ActionCallback;
import app.room.socket.RoomRepository;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.widget.InterceptLinearLayout;

/**
 * Holds no rule logic of its own; string codes such as "ping" or "11" are mapped to and from
 * widgets by exact match.
 */
public class RoomDiceSettingCustomView extends LinearLayout {

    @BindView(R.id.layout_content)
    public InterceptLinearLayout mLayoutContent;
    @BindView(R.id.btn_ok)
    public Button mBtnOk;
    @BindView(R.id.rg_call_point_cd)
    public RadioGroup mRgCallPointCd;
    @BindView(R.id.call_point_cd_15)
    public RadioButton mCallPointCd15;
    @BindView(R.id.call_point_cd_30)
    public RadioButton mCallPointCd30;
    @BindView(R.id.call_point_cd_60)
    public RadioButton mCallPointCd60;
    @BindView(R.id.can_revert_call)
    public CheckBox mCanRevertCall;
    @BindView(R.id.can_assign_call)
    public CheckBox mCanAssignCall;
    @BindView(R.id.can_multi_open)
    public CheckBox mCanMultiOpen;
    @BindView(R.id.rg_can_reshake_dice)
    public RadioGroup mRgCanReshakeDice;
    @BindView(R.id.can_reshake_dice_yes)
    public RadioButton mCanReshakeDiceYes;
    @BindView(R.id.can_reshake_dice_no)
    public RadioButton mCanReshakeDiceNo;
    @BindView(R.id.rg_pure_mode)
    public RadioGroup mRgPureMode;
    @BindView(R.id.pure_mode_yes)
    public RadioButton mPureModeYes;
    @BindView(R.id.pure_mode_no)
    public RadioButton mPureModeNo;
    @BindView(R.id.pure_mode_only)
    public RadioButton mPureModeOnly;
    @BindView(R.id.rg_next_count_when_pure)
    public RadioGroup mRgNextCountWhenPure;
    @BindView(R.id.next_count_when_pure_ping)
    public RadioButton mNextCountWhenPurePing;
    @BindView(R.id.next_count_when_pure_sub1)
    public RadioButton mNextCountWhenPureSub1;
    @BindView(R.id.next_count_when_pure_halfPlus1)
    public RadioButton mNextCountWhenPureHalfPlus1;
    @BindView(R.id.rg_next_count_when_not_pure)
    public RadioGroup mRgNextCountWhenNotPure;
    @BindView(R.id.next_count_when_not_pure_close)
    public RadioButton mNextCountWhenNotPureClose;
    @BindView(R.id.next_count_when_not_pure_user)
    public RadioButton mNextCountWhenNotPureUser;
    @BindView(R.id.next_count_when_not_pure_double)
    public RadioButton mNextCountWhenNotPureDouble;
    @BindView(R.id.rg_dice_call_order)
    public RadioGroup mRgDiceCallOrder;
    @BindView(R.id.dice_call_order_pi)
    public RadioButton mDiceCallOrderPi;
    @BindView(R.id.dice_call_order_loser)
    public RadioButton mDiceCallOrderLoser;
    @BindView(R.id.dice_call_order_random)
    public RadioButton mDiceCallOrderRandom;
    @BindView(R.id.wei_dice_plus1)
    public CheckBox mWeiDicePlus1;
    @BindView(R.id.quan_dice_plus2)
    public CheckBox mQuanDicePlus2;
    @BindView(R.id.can_pi)
    public CheckBox mCanPi;
    @BindView(R.id.can_fan_pi)
    public CheckBox mCanFanPi;
    @BindView(R.id.can_pi_jing)
    public CheckBox mCanPiJing;

    /**
     * Last value given to setSetting; only refreshViews reads it, and edits made in the view never
     * write back into it.
     */
    public RoomDiceSetting setting;

    /**
     * Run after the OK button in both modes; may be null, in which case the click only saves
     * (confirm mode) or does nothing.
     */
    public ActionCallback callback;

    /**
     * Read by refreshViews for the button text and intercept flag, and by onViewClicked to decide
     * whether to submit.
     */
    public boolean confirmMode;

    public RoomDiceSettingCustomView(Context context) {
        this(context, null);
    }

    public RoomDiceSettingCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDiceSettingCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true adds the layout's children under this view; binding
        // must come after so the bound ids exist.
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_setting_custom, this, true);
        ButterKnife.bind(this);
    }

    /**
     * setting must be non-null, because refreshViews dereferences it at once; returns this for
     * chaining.
     */
    public RoomDiceSettingCustomView setSetting(RoomDiceSetting setting) {
        this.setting = setting;
        refreshViews();
        return this;
    }

    public RoomDiceSettingCustomView setCallback(ActionCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Takes effect only at the next refreshViews, so calling it after setSetting leaves the old
     * button text and intercept flag.
     */
    public RoomDiceSettingCustomView setConfirmMode(boolean confirmMode) {
        this.confirmMode = confirmMode;
        return this;
    }

    /**
     * Each option is checked only on an exact match, so a value matching none (for example a call
     * point CD of 45) leaves every button of that group unchecked. The listeners are bound in the
     * constructor, so these setChecked calls also run the rules in onCheckChanged while
     * refreshing.
     */
    public final void refreshViews() {
        mBtnOk.setText(confirmMode ? "确定" : "我知道了");
        // The content layout's intercept-all flag is the inverse of confirmMode, so it is set only
        // in read-only mode.
        mLayoutContent.setInterceptAll(!confirmMode);
        mCallPointCd15.setChecked(setting.getCallPointCD() == 15);
        mCallPointCd30.setChecked(setting.getCallPointCD() == 30);
        mCallPointCd60.setChecked(setting.getCallPointCD() == 60);
        mCanRevertCall.setChecked(setting.getCanRevertCall());
        mCanAssignCall.setChecked(setting.getCanAssignCall());
        mCanMultiOpen.setChecked(setting.getCanMultiOpen());
        // Both buttons are set explicitly so the group always reflects the boolean.
        mCanReshakeDiceYes.setChecked(setting.getCanReShakeDice());
        mCanReshakeDiceNo.setChecked(!setting.getCanReShakeDice());
        // Checking a pure-mode button here fires onCheckChanged; with pure mode "1" and no
        // pure-count choice yet, "ping" gets checked before the following lines apply the stored
        // value.
        mPureModeYes.setChecked(TextUtils.equals(setting.getPureMode(), "1"));
        mPureModeNo.setChecked(TextUtils.equals(setting.getPureMode(), "0"));
        mPureModeOnly.setChecked(TextUtils.equals(setting.getPureMode(), "11"));
        mNextCountWhenPurePing.setChecked(TextUtils.equals(setting.getNextCountWhenPure(), "ping"));
        mNextCountWhenPureSub1.setChecked(TextUtils.equals(setting.getNextCountWhenPure(), "sub1"));
        mNextCountWhenPureHalfPlus1.setChecked(TextUtils.equals(setting.getNextCountWhenPure(), "halfPlus1"));
        // Set after the pure-mode lines so the stored value replaces the "close" choice that
        // selecting pure mode "0" or "11" forces.
        mNextCountWhenNotPureClose.setChecked(TextUtils.equals(setting.getNextCountWhenNotPure(), "close"));
        mNextCountWhenNotPureUser.setChecked(TextUtils.equals(setting.getNextCountWhenNotPure(), "userCount"));
        mNextCountWhenNotPureDouble.setChecked(TextUtils.equals(setting.getNextCountWhenNotPure(), "double"));
        mDiceCallOrderLoser.setChecked(TextUtils.equals(setting.getDiceCallOrder(), "loser"));
        mDiceCallOrderPi.setChecked(TextUtils.equals(setting.getDiceCallOrder(), "pi"));
        mDiceCallOrderRandom.setChecked(TextUtils.equals(setting.getDiceCallOrder(), "random"));
        mWeiDicePlus1.setChecked(setting.getWeiDicePlus1());
        mQuanDicePlus2.setChecked(setting.getQuanDicePlus2());
        mCanPi.setChecked(setting.getCanPi());
        mCanFanPi.setChecked(setting.getCanFanPi());
        mCanPiJing.setChecked(setting.getCanPiJing());

        // Refresh only hides the dependents; making them visible again relies on onCheckChanged
        // firing when can_pi or can_fan_pi turns checked. INVISIBLE keeps their space in the
        // layout.
        if (!mCanPi.isChecked()) {
            mCanFanPi.setVisibility(INVISIBLE);
            mCanPiJing.setVisibility(INVISIBLE);
        }

        // Covers the case where can_pi is on but can_fan_pi is off.
        if (!mCanFanPi.isChecked()) {
            mCanPiJing.setVisibility(INVISIBLE);
        }
    }

    /**
     * Runs on both check and uncheck; next_count_when_not_pure_close and the call-order buttons
     * are not bound, so changing them triggers no rule.
     */
    @OnCheckedChanged({R.id.pure_mode_yes, R.id.pure_mode_no, R.id.pure_mode_only, R.id.next_count_when_pure_ping, R.id.next_count_when_pure_sub1, R.id.next_count_when_pure_halfPlus1, R.id.next_count_when_not_pure_user, R.id.next_count_when_not_pure_double,
            R.id.can_pi, R.id.can_fan_pi})
    public void onCheckChanged(CompoundButton buttonView) {
        switch (buttonView.getId()) {
            case R.id.pure_mode_yes: // 平用次数处理
                // -1 means the group reports no selection; pure mode "yes" needs one pure-count
                // choice, so "ping" becomes the default.
                if (buttonView.isChecked() && mRgNextCountWhenPure.getCheckedRadioButtonId() == -1) {
                    // 必须选择一种平用次数处理方案
                    mNextCountWhenPurePing.setChecked(true);
                }
                break;
            case R.id.next_count_when_pure_ping:
            case R.id.next_count_when_pure_sub1:
            case R.id.next_count_when_pure_halfPlus1:
                // Any pure-count choice implies pure mode "yes", which is forced when another mode
                // is selected.
                if (buttonView.isChecked() && mRgPureMode.getCheckedRadioButtonId() != R.id.pure_mode_yes) {
                    // 选择了平用次数处理方案，但是没有选择平用模式，强制选择为平用
                    mPureModeYes.setChecked(true);
                }
                break;
            case R.id.pure_mode_no: // 不平用处理
            case R.id.pure_mode_only:
                // Leaving pure mode resets not-pure handling to "close" and clears every
                // pure-count choice, so onViewClicked will leave nextCountWhenPure unset.
                if (buttonView.isChecked()) {
                    // 清理平用次数处理
                    mNextCountWhenNotPureClose.setChecked(true);
                    mNextCountWhenPurePing.setChecked(false);
                    mNextCountWhenPureSub1.setChecked(false);
                    mNextCountWhenPureHalfPlus1.setChecked(false);
                    mRgNextCountWhenPure.clearCheck();
                }
                break;
            case R.id.next_count_when_not_pure_user: // 不平用次数
            case R.id.next_count_when_not_pure_double:
                // Choosing "userCount" or "double" while no pure-count option is chosen forces
                // pure mode "yes", whose own case then selects "ping" as the default.
                if (buttonView.isChecked() && mRgNextCountWhenPure.getCheckedRadioButtonId() == -1) {
                    mPureModeYes.setChecked(true);
                }
                break;
            case R.id.can_pi:
                // Unchecking can_pi clears and hides both dependents; re-checking shows only
                // can_fan_pi, and can_pi_jing reappears only once can_fan_pi is checked again.
                if (!buttonView.isChecked()) {
                    mCanFanPi.setChecked(false);
                    mCanFanPi.setVisibility(INVISIBLE);
                    mCanPiJing.setChecked(false);
                    mCanPiJing.setVisibility(INVISIBLE);
                } else {
                    mCanFanPi.setVisibility(VISIBLE);
                }
                break;
            case R.id.can_fan_pi:
                if (!buttonView.isChecked()) {
                    mCanPiJing.setChecked(false);
                    mCanPiJing.setVisibility(INVISIBLE);
                } else {
                    mCanPiJing.setVisibility(VISIBLE);
                }
                break;
        }
    }

    /**
     * Action of the OK button.
     */
    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // Read-only mode saves nothing and only notifies the callback.
        if (!confirmMode) {
            if (callback != null) {
                callback.run();
            }
            return;
        }

        // A fresh object shadows the field; a group with no selection leaves its field unset here,
        // and the field keeps its old value.
        RoomDiceSetting setting = new RoomDiceSetting();
        int checkedRadioButtonId = mRgCallPointCd.getCheckedRadioButtonId();
        if (checkedRadioButtonId == mCallPointCd15.getId()) {
            setting.setCallPointCD(15);
        } else if (checkedRadioButtonId == mCallPointCd30.getId()) {
            setting.setCallPointCD(30);
        } else if (checkedRadioButtonId == mCallPointCd60.getId()) {
            setting.setCallPointCD(60);
        }
        setting.setCanRevertCall(mCanRevertCall.isChecked());
        setting.setCanAssignCall(mCanAssignCall.isChecked());
        setting.setCanMultiOpen(mCanMultiOpen.isChecked());

        // Anything other than "yes", including no selection, gives false.
        if (mRgCanReshakeDice.getCheckedRadioButtonId() == mCanReshakeDiceYes.getId()) {
            setting.setCanReShakeDice(true);
        } else {
            setting.setCanReShakeDice(false);
        }

        // "1" is the fallback, so both the "yes" button and no selection produce "1"; "11" and "0"
        // need their buttons checked.
        int pureModeId = mRgPureMode.getCheckedRadioButtonId();
        if (pureModeId == mPureModeOnly.getId()) {
            setting.setPureMode("11");
        } else if (pureModeId == mPureModeNo.getId()) {
            setting.setPureMode("0");
        } else {
            setting.setPureMode("1");
        }

        // Empty after pure mode "0" or "11" was chosen, since that case clears this group.
        int nextCountWhenPure = mRgNextCountWhenPure.getCheckedRadioButtonId();
        if (nextCountWhenPure == mNextCountWhenPurePing.getId()) {
            setting.setNextCountWhenPure("ping");
        } else if (nextCountWhenPure == mNextCountWhenPureSub1.getId()) {
            setting.setNextCountWhenPure("sub1");
        } else if (nextCountWhenPure == mNextCountWhenPureHalfPlus1.getId()) {
            setting.setNextCountWhenPure("halfPlus1");
        }

        // Unset if the group has no selection, for example when the stored value matched none of
        // the three codes.
        int nextCountNotPure = mRgNextCountWhenNotPure.getCheckedRadioButtonId();
        if (nextCountNotPure == mNextCountWhenNotPureClose.getId()) {
            setting.setNextCountWhenNotPure("close");
        } else if (nextCountNotPure == mNextCountWhenNotPureUser.getId()) {
            setting.setNextCountWhenNotPure("userCount");
        } else if (nextCountNotPure == mNextCountWhenNotPureDouble.getId()) {
            setting.setNextCountWhenNotPure("double");
        }

        int callOrderId = mRgDiceCallOrder.getCheckedRadioButtonId();
        if (callOrderId == mDiceCallOrderPi.getId()) {
            setting.setDiceCallOrder("pi");
        } else if (callOrderId == mDiceCallOrderLoser.getId()) {
            setting.setDiceCallOrder("loser");
        } else if (callOrderId == mDiceCallOrderRandom.getId()) {
            setting.setDiceCallOrder("random");
        }

        setting.setWeiDicePlus1(mWeiDicePlus1.isChecked());
        setting.setQuanDicePlus2(mQuanDicePlus2.isChecked());
        // Values are read whether or not a checkbox is visible, so a hidden but still checked box
        // is submitted as true.
        setting.setCanPi(mCanPi.isChecked());
        setting.setCanFanPi(mCanFanPi.isChecked());
        setting.setCanPiJing(mCanPiJing.isChecked());
        // Only confirm mode reaches this point; the callback runs after this call returns.
        RoomRepository.getInstance().updateDiceSetting(setting);

        if (callback != null) {
            callback.run();
        }
    }
}
