/*
 * Full-screen transparent popup that holds a room's text input bar and switches it between the
 * soft keyboard, an emoji panel and a TTS panel through PanelSwitchHelper. The constructor binds
 * the views with ButterKnife and then calls initListeners, which builds the panel helper once and
 * wires the editor's send action and the TTS speak and stop actions. showWithText sets up the bar
 * from InputCallback state and opens either the keyboard or the emoji panel. sendText and the
 * photo button hand results to InputCallback and then call dismiss, which first gives the panel
 * helper a chance to take the call.
 */
package com.renverio.renverio.module.room.ui.dialog;

import com.effective.android.panel.PanelSwitchHelper;
import app.room.live.speech.SpeechSynthesisPlayer;
import app.room.dialog.listener.RoomInputWindowListener;
import app.room.dialog.listener.RoomInputWindowPanelCallback;
import app.room.dialog.listener.RoomInputWindowTtsPanelCallback;
import ui.toast.ToastUtils;
import app.common.util.DisplayUtils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 房间输入窗口
 */
public class RoomInputWindow extends PopupWindow {

    public YTEditText mEtBottomInput;
    public YTImageView mIvBottomInputPhoto;
    public YTImageView mIvBottomTts;
    public YTImageView mIvBottomEmoji;
    public YTLinearLayout mLayoutInput;
    public EmojiPanelView mPanelEmoji;
    public TTSView mPanelTts;
    public PanelContainer mPanelContainer;

    public PanelSwitchHelper panelHelper;

    public TRTCCloud trtcCloud;
    /**
     * Filled by the view binding with the pixel size of R.dimen.dp_300.
     */
    public int mPanelHeight;
    public Activity activity;
    public InputCallback inputCallback;

    public RoomInputWindow(Activity context, TRTCCloud trtcCloud, InputCallback inputCallback) {
        super(context);
        activity = context;
        this.trtcCloud = trtcCloud;
        this.inputCallback = inputCallback;

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_room_input_window, null, false);

        setFocusable(true);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Needing the input method and resizing for it lets the soft keyboard open over this
        // window and push the input bar up instead of covering it.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setContentView(contentView);
        DisplayUtils.applyGlobalViewStyle(contentView);

        // Binding must come after setContentView and before initListeners, because initListeners
        // reads the bound views and getContentView(); in any other order those are still null.
        ButterKnife.bind(this, contentView);

        initListeners();
    }

    /**
     * Prefills the editor, refreshes the button states, shows the window over the activity's decor
     * view, then opens the emoji panel when showEmoji is true and the keyboard when it is false.
     */
    public void showWithText(String text, boolean showEmoji, boolean canSend) {
        if (!TextUtils.isEmpty(text)) {
            Editable editable = mEtBottomInput.getText();
            if (null != editable) {
                // The text goes in front of any draft left in the editor. For example, a draft
                // "hi" with text "@Ann " becomes "@Ann hi", and the cursor is then moved to the
                // end.
                editable.insert(0, text);
            } else {
                mEtBottomInput.setText(text);
            }
        }
        // The TTS button is highlighted only when the user is on mic and not muted, which matches
        // the checks in the click listener below.
        mIvBottomTts.setSelected(inputCallback.isOnMic() && !inputCallback.isMuted());
        mIvBottomTts.setImageResource(mPanelTts.isChecked() ? R.drawable.ic_room_tts_icon_speech : R.drawable.ic_room_tts_icon_text);
        mEtBottomInput.setSelection(mEtBottomInput.length());
        // The selected state stores canSend, and onViewClicked reads it as permission to send a
        // photo.
        mIvBottomInputPhoto.setSelected(canSend);

        showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);

        // Posted so the panel or keyboard switch runs after the popup has been attached and laid
        // out.
        mEtBottomInput.post(() -> {
            if (showEmoji) {
                panelHelper.toPanelState(mIvBottomEmoji.getId());
            } else {
                panelHelper.toKeyboardState();
            }
        });
    }

    @Override
    public void dismiss() {
        // If hookSystemBackByPanelSwitcher returns true, the popup stays open, and a later call
        // closes it. sendText and onViewClicked go through this same path.
        if (panelHelper != null && panelHelper.hookSystemBackByPanelSwitcher()) {
            return;
        }
        super.dismiss();
    }

    /**
     * Called once from the constructor. The null check stops a second PanelSwitchHelper from being
     * built if this runs again.
     */
    public final void initListeners() {
        mPanelEmoji.setEditText(mEtBottomInput);
        mPanelEmoji.setOnSendClick(this::sendText);

        if (panelHelper == null) {
            PanelSwitchHelper.Builder builder = new PanelSwitchHelper.Builder(activity.getWindow(), getContentView());
            // Returning true consumes the click, so a TTS tap while off mic or muted only shows a
            // toast and the panel does not switch; returning false lets the helper handle the
            // click as usual.
            builder.addViewClickListener(view -> {
                if (view == mIvBottomTts) {
                    if (!inputCallback.isOnMic()) {
                        ToastUtils.showText("需要上麦才能使用");
                        return true;
                    }
                    if (inputCallback.isMuted()) {
                        ToastUtils.showText("闭麦状态无法使用");
                        return true;
                    }
                }
                return false;
            });
            builder.addPanelHeightMeasurer(new RoomInputWindowPanelCallback(this));
            builder.addPanelHeightMeasurer(new RoomInputWindowTtsPanelCallback(this));
            builder.addPanelChangeListener(new RoomInputWindowListener(this));
            panelHelper = builder.build(false);
        }

        // Sends on the IME send action or on an Enter key-down. Checking ACTION_DOWN stops the
        // matching key-up from sending a second time.
        mEtBottomInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                    KeyEvent.ACTION_DOWN == event.getAction())) {
                sendText();
                return true;
            }
            return false;
        });

        // 1: speak the input text, 2: stop speaking
        mPanelTts.setOnActionChange(type -> {
            if (type == 1) {
                // The text is trimmed here, so whitespace-only input is refused for speech,
                // although sendText would still send it.
                String content = mEtBottomInput.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showText("请在输入框输入文本内容~");
                    return;
                }
                SpeechSynthesisPlayer.getInstance().speak(trtcCloud, content, true);
            } else if (type == 2) {
                SpeechSynthesisPlayer.getInstance().stopSpeaking(trtcCloud);
            }
        });

        // The player is a shared singleton, so its listener is set to this window's TTS panel each
        // time a window is built.
        SpeechSynthesisPlayer.getInstance().setListener(mPanelTts);
    }

    /**
     * The text is not trimmed, so "  " counts as non-empty and is sent. The editor is cleared
     * before dismiss so the next showWithText starts with no draft.
     */
    public final void sendText() {
        String content = mEtBottomInput.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showError("请输入信息");
            return;
        }

        inputCallback.onSend(content, mPanelTts.isChecked());

        mEtBottomInput.setText("");
        dismiss();
    }

    /**
     * Photo button handler. It goes ahead only when showWithText marked the button selected
     * through canSend.
     */
    public void onViewClicked() {
        if (!mIvBottomInputPhoto.isSelected()) {
            ToastUtils.showError("需要授权才能发图片");
            return;
        }
        inputCallback.onPhotoClick();
        dismiss();
    }

    /**
     * Host side of the window. onSend gets the text and whether the TTS panel is checked, and
     * isOnMic and isMuted gate the TTS button.
     */
    public interface InputCallback {
        void onSend(String msg, boolean tts);

        boolean isOnMic();

        boolean isMuted();

        void onPhotoClick();
    }
}
