/*
 * Shows a full-screen, transparent popup for composing a game chat message, with the keyboard, an
 * emoji panel and a text-to-speech panel switched by a PanelSwitchHelper. showWithText fills and
 * opens the window, then asks the helper for either the emoji panel or the keyboard. The TTS
 * button is blocked unless InputCallback reports isOnWheat true and isMicMuted false. Sending from
 * the keyboard action or the emoji panel's send button passes the text and the TTS panel's checked
 * state to onSend, clears the field and closes the window.
 */
package com.renverio.renverio.module.game.ui.dialog;

import com.effective.android.panel.PanelSwitchHelper;
import app.game.dialog.listeners.InputWindowCallback;
import app.game.dialog.listeners.InputWindowTtsPanelInfo;
import app.game.dialog.listeners.InputWindowEmojiPanelInfo;
import app.room.live.speech.SpeechSynthesisPlayer;
import app.common.util.DisplayUtils;
import ui.toast.ToastUtils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.effective.android.panel.view.panel.PanelContainer;
import com.tencent.trtc.TRTCCloud;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.TTSView;

public class GameInputWindow extends PopupWindow {

    /**
     * Supplied by the host; isOnWheat and isMicMuted are re-read on each show and each TTS button
     * click.
     */
    public static interface InputCallback {
        boolean isOnWheat();

        boolean isMicMuted();

        void onSend(String content, boolean useTTS);
    }

    public Activity activity;
    public TRTCCloud trtcCloud;
    public InputCallback inputCallback;

    public YTEditText mEtBottomInput;
    public YTImageView mIvBottomTts;
    public YTImageView mIvBottomEmoji;
    public YTLinearLayout mLayoutInput;
    public EmojiPanelView mPanelEmoji;
    public TTSView mPanelTts;
    public PanelContainer mPanelContainer;

    public int mPanelHeight;

    public PanelSwitchHelper popupHelper;

    public GameInputWindow(Activity activity, TRTCCloud trtcCloud, InputCallback inputCallback) {
        super(activity);
        this.activity = activity;
        this.trtcCloud = trtcCloud;
        this.inputCallback = inputCallback;
        View rootView = LayoutInflater.from(activity).inflate(R.layout.layout_game_input_window, null, false);
        setFocusable(true);
        setWidth(-1);
        setHeight(-1);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(rootView);
        DisplayUtils.applyGlobalViewStyle(rootView);
        // Binding must run before setupInputPanel, which dereferences the bound views.
        ButterKnife.bind(this, rootView);
        setupInputPanel();
    }

    public void showWithText(String text, boolean showPanelEmoji) {
        // Non-empty text goes in at index 0, ahead of any leftover draft, and the cursor then
        // moves to the end; e.g. draft "hi" plus text "@a " gives "@a hi".
        if (!TextUtils.isEmpty(text)) {
            Editable editable = mEtBottomInput.getText();
            if (editable != null) {
                editable.insert(0, text);
            } else {
                mEtBottomInput.setText(text);
            }
        }
        // Selected only when both callback checks pass, matching the conditions the click
        // interceptor enforces.
        mIvBottomTts.setSelected(inputCallback.isOnWheat() && !inputCallback.isMicMuted());
        // The icon follows the TTS panel's checked state, the same flag sendMessage passes as
        // useTTS.
        mIvBottomTts.setImageResource(mPanelTts.isChecked() ? R.drawable.ic_room_tts_icon_speech : R.drawable.ic_room_tts_icon_text);
        mEtBottomInput.setSelection(mEtBottomInput.length());
        showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        // Posted so the request runs after the popup is attached; mIvBottomEmoji's id selects the
        // emoji panel.
        mEtBottomInput.post(() -> {
            if (showPanelEmoji) {
                popupHelper.toPanelState(mIvBottomEmoji.getId());
            } else {
                popupHelper.toKeyboardState();
            }
        });
    }

    @Override
    public void dismiss() {
        // A true result means the helper took the call, and the window stays open; this also
        // covers the dismiss in sendMessage.
        if (popupHelper != null && popupHelper.hookSystemBackByPanelSwitcher()) {
            return;
        }
        super.dismiss();
    }

    public final void setupInputPanel() {
        mPanelEmoji.setEditText(mEtBottomInput);
        mPanelEmoji.setOnSendClick(this::sendMessage);
        if (popupHelper == null) {
            PanelSwitchHelper.Builder builder = new PanelSwitchHelper.Builder(activity.getWindow(), getContentView());
            // 拦截点击事件
            builder.addViewClickListener(view -> {
                if (view == mIvBottomTts && !inputCallback.isOnWheat()) {
                    ToastUtils.showResToast(R.string.requires_wheat_to_use);
                    return true;
                }
                if (view == mIvBottomTts && inputCallback.isMicMuted()) {
                    ToastUtils.showResToast(R.string.cannot_be_used_in_closed_microphone_state);
                    return true;
                }
                return false;
            });
            builder.addPanelHeightMeasurer(new InputWindowEmojiPanelInfo(this));
            builder.addPanelHeightMeasurer(new InputWindowTtsPanelInfo(this));
            builder.addPanelChangeListener(new InputWindowCallback(this));
            popupHelper = builder.build(false);
        }

        // 输入框动作监听
        mEtBottomInput.setOnEditorActionListener((v, actionId, event) -> {
            // Fires on the IME send action or an Enter key-down, since && binds before ||; true
            // consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEND || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                sendMessage();
                return true;
            }
            return false;
        });

        // TTS弹窗动作监听
        mPanelTts.setOnActionChange(action -> {
            if (action == 1) {// 播放
                // Trimmed here, so whitespace-only text shows the hint instead of being spoken.
                String text = mEtBottomInput.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showResToast(R.string.hint_text_content);
                } else {
                    // 合成+播放
                    SpeechSynthesisPlayer.getInstance().speak(trtcCloud, text, true);
                }
            } else if (action == 2) {// 停止
                SpeechSynthesisPlayer.getInstance().stopSpeaking(trtcCloud);
            }
        });
        SpeechSynthesisPlayer.getInstance().setListener(mPanelTts);
    }

    public final void sendMessage() {
        // Not trimmed, unlike the TTS check, so text of only spaces passes the empty check and is
        // sent.
        String content = mEtBottomInput.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showError(DisplayUtils.getAppString(R.string.hint_text_content));
            return;
        }

        inputCallback.onSend(content, mPanelTts.isChecked());
        mEtBottomInput.setText("");
        dismiss();
    }
}
