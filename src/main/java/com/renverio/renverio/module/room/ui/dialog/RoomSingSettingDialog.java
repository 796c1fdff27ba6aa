/*
 * Collects three choices from radio groups in a dialog that cannot be cancelled by back or outside
 * touch. On OK it dismisses and reports them as string codes to the callback given at
 * construction, while cancel only dismisses. Each choice is read from the second button of its
 * pair alone.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

/**
 * 你唱我评设置对话框
 */
public class RoomSingSettingDialog extends BaseDialog {
    public RadioButton mRbSingType1;
    public RadioButton mRbSingType2;
    public RadioGroup mRgSingType;
    public RadioButton mRbSingUserCount1;
    public RadioButton mRbSingUserCount2;
    public RadioGroup mRgSingUserCount;
    public RadioButton mRbSingVoteDisable;
    public RadioButton mRbSingVoteEnable;
    public RadioGroup mRgSingVote;
    public LinearLayout mLayoutSingSetting;

    public SettingCallback callback;

    /**
     * A null listener is allowed; OK then just dismisses.
     */
    public RoomSingSettingDialog(Context context, SettingCallback listener) {
        super(context);
        callback = listener;

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_sing_setting;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // 暂不需处理
    }

    @Override
    public void initViews() {
        // 暂不需处理
    }

    @Override
    public void initData() {
        // 暂不需处理
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                dismiss();

                if (callback != null) {
                    // Only the second button of each pair is checked: type and user count give "2"
                    // when it is selected and "1" otherwise, even when nothing is selected, and
                    // voting gives "1" for enabled and "0" otherwise.
                    String type = mRbSingType2.isChecked() ? "2" : "1";
                    String useNum = mRbSingUserCount2.isChecked() ? "2" : "1";
                    String voteEnable = mRbSingVoteEnable.isChecked() ? "1" : "0";

                    // The codes are passed in the order type, user count, vote flag, matching the
                    // parameters of SettingCallback.
                    callback.onSettingConfirmed(type, useNum, voteEnable);
                }
                break;
        }
    }

    public interface SettingCallback {
        void onSettingConfirmed(String type, String useNum, String voteEnable);
    }

}
