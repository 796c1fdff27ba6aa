/*
 * Bottom-anchored dialog that edits only a room's title. bindRoomInfo seeds the title from the
 * room, initData shows it with the cursor at the end, and submit trims and validates it, then
 * passes it to OnConfirmListener before dismissing. GameSettingDialog_ViewBinding fills the title
 * and OK fields and attaches the OK and close listeners.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.game.GameRoomInfo;

public class GameSettingDialog extends BaseDialog {

    public EditText mEtRoomTitle;
    public Button mBtnOk;
    public OnConfirmListener listener;
    public String title;
    public String mTextRoomId;

    public GameSettingDialog(Context context, OnConfirmListener listener) {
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
        // Puts the cursor after the last character so that typing appends to the title.
        mEtRoomTitle.setSelection(mEtRoomTitle.length());
    }

    @Override
    public void initViews() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_room_setting;
    }

    public final void submit() {
        // Trimming happens before the checks, so whitespace-only input counts as empty. The
        // trimmed text replaces title even when it is rejected.
        title = mEtRoomTitle.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            showToastRes(R.string.hint_text_content);
            mEtRoomTitle.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(title)||TextUtils.isEmpty(title.trim())){
            showToastMessage("标题不能为空");
            mEtRoomTitle.requestFocus();
            return;
        }

        // Accepted titles are 2 to 12 characters after trimming. "a" fails here, and a
        // 13-character title fails below without moving focus.
        if(title.trim().length()<2){
            showToastMessage("房间标题不得少于2个字");
            mEtRoomTitle.requestFocus();
            return;
        }


        if (title.length() > 12) {
            showToastRes(R.string.room_title_max_12);
            return;
        }

        // Called with no null check, so a listener is required. dismiss runs only after it
        // returns.
        listener.onConfirm(title);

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
     * Only copies the title. Call it before initData so the field shows the room's current title.
     */
    public void bindRoomInfo(GameRoomInfo roomInfo) {
        this.title = roomInfo.getTitle();
    }

    public interface OnConfirmListener {
        void onConfirm(String title);
    }
}
