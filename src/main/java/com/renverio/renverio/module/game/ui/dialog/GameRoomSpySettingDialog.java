/*
 * Bottom-anchored dialog for editing a spy-game room. bindRoomInfo records the title and whether
 * description is by voice and in order, and initData pushes those into the title field and two
 * pairs of radio buttons. submit validates the title and reports the title, "voice"/"text" and
 * "order"/"random" through OnConfirmListener before dismissing.
 * GameRoomSpySettingDialog_ViewBinding fills the view fields and attaches the listeners. initData
 * also works without bindRoomInfo, falling back to the defaults below.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.game.GameSpyRoomInfoBean;

public class GameRoomSpySettingDialog extends BaseDialog {

    public EditText mEtRoomTitle;
    public RadioButton mRbVoice;
    public RadioButton mRbText;
    public RadioGroup mRgType;
    public RadioButton mRbOrder;
    public RadioButton mRbRandom;
    public RadioGroup mRgOrder;
    public LinearLayout mLayoutSpySetting;
    public Button mBtnOk;

    public OnConfirmListener listener;
    public String roomId;
    public String title;
    public String mTextRoomId;

    /**
     * Both default to true, so an unbound dialog opens with voice and ordered description selected
     * and a null title.
     */
    public boolean voiceMode = true;
    public boolean orderMode = true;


    public GameRoomSpySettingDialog(Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initData() {
        mEtRoomTitle.setText(title);
        mEtRoomTitle.setSelection(mEtRoomTitle.length());
        mRbVoice.setChecked(voiceMode);
        mRbText.setChecked(!voiceMode);
        mRbOrder.setChecked(orderMode);
        mRbRandom.setChecked(!orderMode);
    }

    @Override
    public void initViews() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_room_spy_setting;
    }

    public final void submit() {
        // The trimmed input replaces title even when validation rejects it.
        title = mEtRoomTitle.getText().toString().trim();

        // Only empty titles and titles over 12 characters are rejected here, so a single character
        // passes, unlike in the other two dialogs.
        if (TextUtils.isEmpty(title)) {
            showToastRes(R.string.hint_text_content);
            mEtRoomTitle.requestFocus();
            return;
        }


        if (title.length() > 12) {
            showToastRes(R.string.room_title_max_12);
            return;
        }

        // Each value comes from the checked state of one button in its pair. If neither voice nor
        // text is checked, "text" is sent, and likewise "random" for the order pair.
        String mode = mRbVoice.isChecked() ? "voice" : "text";

        String order=mRbOrder.isChecked()?"order":"random";

        // The order string is sent even when text mode has disabled the order buttons, and it
        // arrives in the listener's descType parameter.
        listener.onConfirm(title, mode,order);

        dismiss();
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                submit();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }


    /**
     * Only the button that became checked acts, so a swap in the type group updates the enable
     * state once. Voice enables the order and random buttons; text disables them without changing
     * which one is checked.
     */
    public void onCheckChange(CompoundButton button) {
        switch (button.getId()) {
            case R.id.rb_voice:
                if(button.isChecked()){
                    mRbOrder.setEnabled(true);
                    mRbRandom.setEnabled(true);
                }
                break;
            case R.id.rb_text:
                if(button.isChecked()){
                    mRbOrder.setEnabled(false);
                    mRbRandom.setEnabled(false);
                }
                break;
        }
    }

    /**
     * voiceMode is the inverse of isTextDesc, so a room with text description opens with text
     * checked. This method only sets fields, so it must run before initData to affect what is
     * shown.
     */
    public void bindRoomInfo(String roomId, GameSpyRoomInfoBean roomInfo, String roomMode) {
        this.roomId = roomId;
        this.title = roomInfo.getTitle();
        this.voiceMode=!roomInfo.isTextDesc();
        this.orderMode=roomInfo.isDescOrder();
    }

    public interface OnConfirmListener {
        void onConfirm(String title, String mode,String descType);
    }
}
