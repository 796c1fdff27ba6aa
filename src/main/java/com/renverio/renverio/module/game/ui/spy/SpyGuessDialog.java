/*
 * Asks the player to type a guess of the civilians' word and hands the trimmed text to a callback.
 * The dialog cannot be closed by the back key or an outside touch, so it normally ends through
 * onViewClicked, which closes it only after a non-empty word has been returned.
 */
package com.renverio.renverio.module.game.ui.spy;

import app.callback.ResultCallback;
import lib.app.core.util.keyboard.panel.KeyboardHelper2;

import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

/**
 * 卧底 游戏弹窗-猜测词语
 */
public class SpyGuessDialog extends BaseDialog {
    public EditText mEtWord;

    public ResultCallback<String> callback;

    public SpyGuessDialog(Context context, ResultCallback<String> callback) {
        super(context);
        this.callback = callback;
        // Without these two calls the player could leave without answering and the callback would
        // never be called.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_spy_guess;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Clears any earlier text each time the data is loaded, then shows the keyboard on the
        // field.
        mEtWord.setText("");
        KeyboardHelper2.showKeyboard(mEtWord);
    }

    public void onViewClicked() {
        // Trimming makes an input of only spaces, such as "   ", count as empty and be rejected
        // with a toast.
        String word = mEtWord.getText().toString().trim();
        if (TextUtils.isEmpty(word)) {
            showToastRes(R.string.please_enter_the_words_of_civilians);
            return;
        }
        // A null callback is allowed; the dialog still closes, but the word is discarded.
        if (callback != null) {
            callback.onResult(word);
        }
        dismiss();
    }
}
