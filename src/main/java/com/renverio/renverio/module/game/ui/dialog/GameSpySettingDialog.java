/*
 * A wrap-content dialog where the user picks a spy game's clue type (voice or text) and a speaking
 * order (order or random). OK reports both choices as strings. Switching the type turns the order
 * radios on or off. The binding class sends check changes and clicks to onCheckChange and
 * onViewClicked.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class GameSpySettingDialog extends BaseDialog {

    public RadioButton mRbVoice;
    public RadioButton mRbText;
    public RadioGroup mRgType;
    public RadioButton mRbOrder;
    public RadioButton mRbRandom;
    public RadioGroup mRgOrder;

    /**
     * Optional; when it is null, OK just dismisses the dialog without reporting anything.
     */
    public OnConfirmListener listener;

    public GameSpySettingDialog(Context context) {
        super(context);
    }

    public GameSpySettingDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        mRbRandom.setChecked(true);
        mRbOrder.setChecked(true);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_spy_setting;
    }

    /**
     * Only the newly checked button acts. Choosing text disables the order radios but leaves them
     * checked as they were, so OK still reports that order.
     */
    public void onCheckChange(CompoundButton button) {
        switch (button.getId()) {
        case R.id.rb_voice:
            if (button.isChecked()) {
                mRbOrder.setEnabled(true);
                mRbRandom.setEnabled(true);
            }
            break;
        case R.id.rb_text:
            if (button.isChecked()) {
                mRbOrder.setEnabled(false);
                mRbRandom.setEnabled(false);
            }
            break;
        }
    }

    /**
     * Any click routed here dismisses the dialog, and only tv_ok reports a choice first.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_ok) {
            if (listener != null) {
                boolean isVoice = mRbVoice.isChecked();
                boolean order = mRbOrder.isChecked();
                // Only mRbVoice and mRbOrder are read. For example, voice plus random gives
                // ("voice", "random"), and any state where mRbOrder is unchecked gives "random".
                listener.onConfirm(isVoice ? "voice" : "text", order ? "order" : "random");
            }
        }
        dismiss();
    }

    /**
     * The two strings are always one of "voice"/"text" and one of "order"/"random".
     */
    public interface OnConfirmListener {
        void onConfirm(String type, String order);
    }
}
