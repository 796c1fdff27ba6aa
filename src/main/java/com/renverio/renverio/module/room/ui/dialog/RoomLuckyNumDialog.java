/*
 * Bottom-anchored dialog for turning a lucky-number range on or off and editing its minimum and
 * maximum. Switch changes reach updateState through onCheckedChanged. updateState rebuilds
 * selectedSetting from the fields and compares it with the prior range given through setSetting.
 * The result is stored in the OK button's text and Boolean tag, and decides whether a click
 * reports the range as JSON or runs the cancel callback. Either way the dialog then dismisses,
 * except when the two raw values are equal. initData only sees a setting that was set before it
 * runs.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ActionCallback;
import app.callback.ValueCallback;
import app.room.dialog.listener.RoomLuckyNumMaxWatcher;
import app.room.dialog.listener.RoomLuckyNumMinWatcher;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomLuckyNumSetting;

/**
 * 房间幸运数字设置dialog
 */
public class RoomLuckyNumDialog extends BaseDialog {

    /**
     * RoomLuckyNumDialog_ViewBinding fills these fields and routes the switch and button events to
     * onCheckedChanged and onViewClicked.
     */
    public Switch mSwitchLuckyNum;
    public EditText mEtMin;
    public EditText mEtMax;
    public Button mBtnOk;

    /**
     * Range built from the fields by updateState; it is null while the switch is off and is what
     * gets serialized on confirm.
     */
    public RoomLuckyNumSetting selectedSetting = null;
    public ActionCallback cancelListener;
    public ValueCallback<String> resultListener;
    /**
     * Prior range supplied through setSetting; when it is null, initData starts with the switch
     * off and the fields untouched.
     */
    public RoomLuckyNumSetting setting;

    public RoomLuckyNumDialog(Context context) {
        super(context);
    }

    // Static accessors used by the dialog's listeners
    public static void showToast(RoomLuckyNumDialog dialog, String message) {
        dialog.showToastMessage(message);
    }

    public static void showMessage(RoomLuckyNumDialog dialog, String message) {
        dialog.showToastMessage(message);
    }

    public static void showHint(RoomLuckyNumDialog dialog, String message) {
        dialog.showToastMessage(message);
    }

    public static void showTip(RoomLuckyNumDialog dialog, String message) {
        dialog.showToastMessage(message);
    }

    public static void refreshState(RoomLuckyNumDialog dialog) {
        dialog.updateState();
    }

    public RoomLuckyNumDialog setCancelListener(ActionCallback cancelListener) {
        this.cancelListener = cancelListener;
        return RoomLuckyNumDialog.this;
    }

    public RoomLuckyNumDialog setResultListener(ValueCallback<String> resultListener) {
        this.resultListener = resultListener;
        return RoomLuckyNumDialog.this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_lucky_num;
    }

    @Override
    public void initViews() {
        mEtMin.addTextChangedListener(new RoomLuckyNumMinWatcher(this));
        mEtMax.addTextChangedListener(new RoomLuckyNumMaxWatcher(this));
    }

    @Override
    public void initData() {
        if (setting != null) {
            mEtMin.setText(String.valueOf(setting.getMinNum()));
            mEtMax.setText(String.valueOf(setting.getMaxNum()));
            mSwitchLuckyNum.setChecked(true);
        } else {
            mSwitchLuckyNum.setChecked(false);
        }
        // This call sets the button's tag; with no tag, onViewClicked would take the cancel
        // branch.
        updateState();
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void onCheckedChanged(CompoundButton btn) {
        // Only the lucky-number switch triggers a refresh; any other button passed in is ignored.
        if (btn.getId() == R.id.switch_lucky_num) {
            updateState();
        }
    }

    public final void updateState() {
        // Empty or non-numeric fields fall back to 1 and 8. The values are then ordered, so a min
        // field of "9" and a max field of "3" give a range of 3 to 9.
        int min = parseNumber(mEtMin, 1);
        int max = parseNumber(mEtMax, 8);
        if (mSwitchLuckyNum.isChecked()) {
            selectedSetting = new RoomLuckyNumSetting();
            selectedSetting.setMinNum(Math.min(max, min));
            selectedSetting.setMaxNum(Math.max(max, min));
        } else {
            selectedSetting = null;
        }

        // Starting at true means the case where both ranges are null also counts as a change; only
        // an enabled range equal to the prior one yields false.
        boolean isConfirm = true;
        if (selectedSetting == null && setting != null) {
            isConfirm = true;
        } else if (selectedSetting != null && setting == null) {
            isConfirm = true;
        } else if (selectedSetting != null) {
            if (selectedSetting.getMinNum() != setting.getMinNum() || selectedSetting.getMaxNum() != setting.getMaxNum()) {
                isConfirm = true;
            } else {
                isConfirm = false;
            }
        }

        // True shows the first label and makes a click report the result; false means nothing
        // changed, shows the second label and makes a click run the cancel callback.
        mBtnOk.setText(isConfirm ? "确定" : "摇号");
        mBtnOk.setTag(isConfirm);
    }

    public void onViewClicked() {
        Object objTag = mBtnOk.getTag();
        if (objTag instanceof Boolean && (boolean) objTag) {
            // This compares the raw field values, before they are ordered. It runs only when the
            // switch is on.
            if (mSwitchLuckyNum.isChecked() && (parseNumber(mEtMin, 1) == parseNumber(mEtMax, 8))) {
                // Returning here skips dismiss, so the dialog stays open for the user to correct
                // the values.
                showToastMessage("最大值和最小值不能相同");
                return;
            }

            if (resultListener != null) {
                // With the switch off, selectedSetting is null, so the listener receives an empty
                // string instead of JSON.
                String json = "";
                if (selectedSetting != null) {
                    json = new Gson().toJson(selectedSetting);
                }
                resultListener.accept(json);
            }
        } else {
            // This branch is also reached when the tag is missing, which happens if updateState
            // has never run.
            if (cancelListener != null) {
                cancelListener.run();
            }
        }
        dismiss();
    }

    //region 设置数据

    public RoomLuckyNumDialog setSetting(RoomLuckyNumSetting setting) {
        this.setting = setting;
        return this;
    }

    //endregion

    public final int parseNumber(EditText editText, int defaultValue) {
        // Any parse failure, including empty text, non-digits or a value outside the int range,
        // yields defaultValue instead of throwing.
        String str = editText.getText().toString();
        int res = defaultValue;
        try {
            res = Integer.parseInt(str);
        } catch (Exception ignored) {
        }
        return res;
    }
}
