/*
 * A non-cancelable dialog in which a player types a description of their secret word. On open it
 * shows the word, clears the input and asks for the soft keyboard. On OK it trims the text and
 * rejects empty input or text containing the word. Otherwise it passes the text to
 * onCommitListener and closes. Callers set the word with setForbiddenWord and can refresh the send
 * button label with a countdown.
 */
package com.renverio.renverio.module.game.ui.spy;

import app.callback.ResultCallback;
import app.common.util.DisplayUtils;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class SpyCommitDescDialog extends BaseDialog {

    public TextView mTvWord;
    public EditText mEtDesc;
    public Button mBtnOk;

    /**
     * Starts empty, so the containment check in onViewClicked is skipped until a word is set.
     */
    public String forbiddenWord = "";

    public ResultCallback<String> onCommitListener;

    /**
     * Back presses and outside touches cannot close the dialog; the OK path in onViewClicked calls
     * dismiss.
     */
    public SpyCommitDescDialog(Context context,  ResultCallback<String> onCommitListener) {
        super(context);
        this.onCommitListener = onCommitListener;

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void updateSendCountDown(int sendCountDown){
        // Only changes the label while showing. For example, 8 gives the send string followed by
        // "(8)".
        if (isShowing()) mBtnOk.setText(String.format("%s(%d)", DisplayUtils.getAppString(R.string.send), sendCountDown));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_spy_commit_desc;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {

    }

    @Override
    public void initData() {
        // Clears any text left from an earlier showing of the dialog.
        mEtDesc.setText("");
        mTvWord.setText(String.format("%s：%s", DisplayUtils.getAppString(R.string.layout_game_spy_your_words), forbiddenWord));

        // Posted so the keyboard request runs after the input view has been attached.
        mEtDesc.post(() -> KeyboardHelper2.showSoftInput(mEtDesc));
    }

    public void onViewClicked(View view) {
        // Checks run in order: empty text, then the forbidden word. The first one that fails shows
        // a toast and keeps the dialog open.
        if (view.getId() == R.id.btn_ok) {
            // Trimmed first, so input that is only spaces counts as empty.
            String desc = mEtDesc.getText().toString().trim();

            if (TextUtils.isEmpty(desc)) {
                showToastRes(R.string.please_enter_a_description);
            } else if (!TextUtils.isEmpty(forbiddenWord)
                    && desc.contains(forbiddenWord)) {
                showToastRes(R.string.please_express_implicitly);
            } else {
                if (null != onCommitListener) {
                    onCommitListener.onResult(desc);
                }
                dismiss();
            }
        }
    }

    /**
     * Returns this so it can be chained. The prompt shows whatever value is set when initData
     * runs.
     */
    public SpyCommitDescDialog setForbiddenWord(String forbiddenWord) {
        this.forbiddenWord = forbiddenWord;
        return this;
    }
}
