/*
 * Dialog that cannot be cancelled and collects a price and a male or female session choice, then
 * passes them to SettingCallback on OK. Cancel and OK both go through one click handler that hides
 * the keyboard and dismisses. OK without a chosen gender returns early and keeps the dialog open.
 */
package com.renverio.renverio.module.room.ui.dialog;

import lib.app.core.util.keyboard.panel.KeyboardHelper2;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

/**
 * iyato设置
 */
public class RoomIyatoSettingDialog extends BaseDialog {

    public TextView mTvTitle;
    public EditText mEtValue;
    public TextView mTvCancel;
    public TextView mTvOk;
    public RadioGroup mRgIyatoSex;
    public RadioButton mRbIyatoMan;
    public RadioButton mRbIyatoWoman;

    public SettingCallback callback;

    /**
     * Back and outside touches are ignored, so the dialog closes only through the cancel or OK
     * handling in onViewClicked.
     */
    public RoomIyatoSettingDialog(Context context, SettingCallback callback) {
        super(context);
        this.callback = callback;

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public interface SettingCallback {
        void onConfirm(int price, boolean female);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_iyato_setting;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
    }

    /**
     * Cancel does nothing in the switch and falls through to the shared keyboard hide and dismiss.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:

                break;
            case R.id.tv_ok:
                int price;
                try {
                    // Empty, non-numeric or out-of-range text makes parseInt throw, and the price
                    // falls back to 52. Any value that parses, negatives included, is passed on
                    // unchanged.
                    price = Integer.parseInt(mEtValue.getText().toString());
                } catch (Exception e) {
                    price = 52;
                }

                boolean isFemale;
                // With no radio button checked, getCheckedRadioButtonId returns -1, which matches
                // neither button, so the toast shows and the dialog stays open.
                int checkedRadioButtonId = mRgIyatoSex.getCheckedRadioButtonId();
                if (checkedRadioButtonId == mRbIyatoMan.getId()) {
                    isFemale = false;
                } else if (checkedRadioButtonId == mRbIyatoWoman.getId()) {
                    isFemale = true;
                } else {
                    showToastMessage("请选择男神场或者女神场");
                    return;
                }

                if (callback != null) {
                    callback.onConfirm(price, isFemale);
                }
                break;
        }

        // The keyboard is hidden before dismiss so it does not stay up for the screen below.
        KeyboardHelper2.hideSoftInput(mEtValue);
        dismiss();
    }
}
