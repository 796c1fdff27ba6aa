/*
 * Lets the user pick a drawing-game mode, a time limit and a difficulty, and reports the choice
 * through SettingListener. The radio views are filled in by the binding class. onCheckChange keeps
 * the difficulty buttons enabled only while guess mode is checked. onViewClicked turns the checked
 * buttons into values when the user confirms.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class GameDrawSettingDialog extends BaseDialog {

    public RadioButton mRbGuess;
    public RadioButton mRbDraw;
    public RadioGroup mRgType;
    public RadioButton mRbTime60;
    public RadioButton mRbTime90;
    public RadioButton mRbTime120;
    public RadioGroup mRgTime;
    public RadioButton mRbHardNormal;
    public RadioButton mRbHardDifficulty;
    public RadioGroup mRgHardLevel;

    /**
     * Optional; when null, confirming only dismisses.
     */
    public SettingListener settingListener;

    public GameDrawSettingDialog(Context context) {
        super(context);
    }

    public GameDrawSettingDialog setSettingListener(SettingListener settingListener) {
        this.settingListener = settingListener;
        return this;
    }

    @Override
    public void initViews() {
        // Guess mode is the default, so an untouched dialog reports "orderDraw".
        mRbGuess.setChecked(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_draw_setting;
    }

    /**
     * Disabling only blocks taps: a difficulty already checked stays checked and is still read on
     * confirm, even in draw mode.
     */
    public void onCheckChange(CompoundButton button) {
        switch (button.getId()) {
            case R.id.rb_guess:
                if (button.isChecked()) {
                    mRbHardNormal.setEnabled(true);
                    mRbHardDifficulty.setEnabled(true);
                }
                break;
            case R.id.rb_draw:
                if (button.isChecked()) {
                    mRbHardNormal.setEnabled(false);
                    mRbHardDifficulty.setEnabled(false);
                }
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Any state other than guess checked, including nothing checked, maps to
                // "allDraw".
                String mode = mRbGuess.isChecked() ? "orderDraw" : "allDraw";
                int timeId = mRgTime.getCheckedRadioButtonId();
                // Stays 60 when the 60 button or nothing is checked (the group then returns -1);
                // checking the 120 button yields 120.
                int timeLimit = 60;
                if (timeId == mRbTime90.getId()) {
                    timeLimit = 90;
                } else if (timeId == mRbTime120.getId()) {
                    timeLimit = 120;
                }
                // 1 unless the harder button is checked, then 2.
                int difficulty = 1;
                if (mRgHardLevel.getCheckedRadioButtonId() == mRbHardDifficulty.getId()) {
                    difficulty = 2;
                }
                if (settingListener != null) {
                    settingListener.onSettingConfirmed(mode, timeLimit, difficulty);
                }
            // tv_ok has no break, so after notifying the listener it falls through here and also
            // dismisses.
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface SettingListener {
        void onSettingConfirmed(String mode, int timeLimit, int difficulty);
    }
}
