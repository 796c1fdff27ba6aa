/*
 * Bottom-anchored dialog for editing a drawing-game room. bindRoomInfo stores the current room
 * settings, and initData copies them into the title field and the mode, duration and difficulty
 * radio buttons. submit validates the title and reports the chosen values through
 * OnConfirmListener before closing. The view fields are filled by
 * GameRoomDrawSettingDialog_ViewBinding, which also attaches the listeners for OK, close and the
 * two mode buttons. bindRoomInfo must run before initData, because initData dereferences roomInfo.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.game.GameDrawRoomInfo;

public class GameRoomDrawSettingDialog extends BaseDialog {

    public EditText mEtRoomTitle;


    public RadioButton mRbGuess;
    public RadioButton mRbDraw;
    public RadioGroup mRgType;

    public RadioButton mRbHardNormal;
    public RadioButton mRbHardDifficulty;
    public RadioGroup mRgHardLevel;

    public RadioButton mRbTime60;
    public RadioButton mRbTime90;
    public RadioButton mRbTime120;
    public RadioGroup mRgTime;

    public Button mBtnOk;

    /**
     * Receives the validated title, mode string, duration in seconds and difficulty level from
     * submit. It is called without a null check, so it must be non-null.
     */
    public OnConfirmListener listener;
    public String roomId;
    public String title;

    public String mTextRoomId;


    public GameDrawRoomInfo roomInfo;

    public GameRoomDrawSettingDialog(Context context, OnConfirmListener listener) {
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

        // Only the exact value "allDraw" selects the draw button. Any other mode, including null,
        // selects guess, and submit maps guess back to "orderDraw".
        boolean guess = !TextUtils.equals(roomInfo.getDrawMode(), "allDraw");

        mRbGuess.setChecked(guess);
        mRbDraw.setChecked(!guess);


        // Durations other than 90 and 120 fall back to the 60-second button, so a stored 45 is
        // shown as 60 and submitted as 60 unless changed.
        int time = roomInfo.getDrawDuration();

        if(time ==90){
            mRbTime90.setChecked(true);
        }else if(time == 120){
            mRbTime120.setChecked(true);
        }else {
            mRbTime60.setChecked(true);
        }

        boolean hard = roomInfo.isHardDifficulty();
        mRbHardDifficulty.setChecked(hard);
        mRbHardNormal.setChecked(!hard);

    }

    @Override
    public void initViews() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_room_draw_setting;
    }

    public final void submit() {
        // The trimmed text is written back into title before validation, so a rejected entry still
        // replaces the bound title.
        title = mEtRoomTitle.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            showToastRes(R.string.hint_text_title);
            mEtRoomTitle.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(title)||TextUtils.isEmpty(title.trim())){
            showToastMessage("标题不能为空");
            mEtRoomTitle.requestFocus();
            return;
        }

        // The minimum is 2 characters after trimming: "  a " becomes "a" and is rejected, with
        // focus returned to the field.
        if(title.trim().length()<2){
            showToastMessage("房间标题不得少于2个字");
            mEtRoomTitle.requestFocus();
            return;
        }


        // Length counts the UTF-16 chars of the trimmed text, so 12 is the largest length
        // accepted. This branch does not move focus.
        if (title.length() > 12) {
            showToastRes(R.string.room_title_max_12);
            return;
        }

        String drawMode= mRbGuess.isChecked()?"orderDraw":"allDraw";

        int drawTime = 60;

        // Each button is matched by view id against the group's checked id. If none of the time
        // buttons is checked, the default 60 is sent.
        if (mRgTime.getCheckedRadioButtonId() == mRbTime90.getId()) {
            drawTime = 90;
        }else if (mRgTime.getCheckedRadioButtonId() == mRbTime120.getId()) {
            drawTime = 120;
        }

        // 2 = hard, 1 = normal
        int h=mRgHardLevel.getCheckedRadioButtonId() == mRbHardDifficulty.getId()?2:1;

        // Difficulty is reported even when draw mode has disabled its buttons. dismiss runs only
        // after the listener returns.
        listener.onConfirm(title, drawMode, drawTime,h);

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
     * Only the newly checked side acts and unchecked events are ignored, so when the group swaps
     * selection the enable state is set once, by the button that became checked. Choosing guess
     * enables the two difficulty buttons and choosing draw disables them, leaving their checked
     * state untouched.
     */
    public void onCheckChange(CompoundButton button) {
        switch (button.getId()) {
            case R.id.rb_guess:
                if(button.isChecked()){
                    mRbHardNormal.setEnabled(true);
                    mRbHardDifficulty.setEnabled(true);
                }
                break;
            case R.id.rb_draw:
                if(button.isChecked()){
                    mRbHardNormal.setEnabled(false);
                    mRbHardDifficulty.setEnabled(false);
                }
                break;
        }
    }

    /**
     * Keeps the room data for initData and seeds title from it. It returns this so the call can be
     * chained onto the constructor, and it must be called before initData runs.
     */
    public GameRoomDrawSettingDialog bindRoomInfo(String roomId, GameDrawRoomInfo roomInfo) {
        this.roomId = roomId;
        this.title = roomInfo.getTitle();
        this.roomInfo = roomInfo;
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm(String title, String mode, int time, int hardLevel);
    }
}
