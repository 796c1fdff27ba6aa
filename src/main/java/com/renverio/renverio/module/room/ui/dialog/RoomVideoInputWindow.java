/*
 * Full-screen transparent popup with a text box, an emoji panel and an optional photo button for
 * typing messages in a live room. The constructor inflates the layout, binds its views and calls
 * setupPanels, which wires the emoji panel and builds the PanelSwitchHelper that moves between
 * keyboard and emoji panel. showInput opens the popup with either the keyboard or the panel. Text
 * reaches InputListener.onMessageSent through the send key, the IME action or the emoji panel's
 * send button. The photo button calls onPhotoRequested only when showInput marked it selected.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.dialog.listener.RoomVideoInputEmojiListener;
import app.room.dialog.listener.RoomVideoInputHeightProvider;
import app.common.util.DisplayUtils;
import ui.toast.ToastUtils;
import com.effective.android.panel.PanelSwitchHelper;

import android.app.Activity;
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

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.panel.EmojiPanelView;

/**
 * 直播间输入文字
 */
public class RoomVideoInputWindow extends PopupWindow {
    public YTEditText mEtBottomInput;
    public YTImageView mIvBottomPhoto;
    public YTImageView mIvBottomEmoji;
    public EmojiPanelView mPanelEmoji;
    public Activity activity;
    public PanelSwitchHelper keyboardHelper;
    /**
     * Filled by the view binding from a dimension resource, in pixels.
     */
    public int mPanelHeight;
    public InputListener listener;
    /**
     * Decides only whether the photo button is visible; whether it can be used comes from
     * showInput's photo argument.
     */
    public boolean photoEnabled;

    public RoomVideoInputWindow(Activity activity, boolean photoEnabled, InputListener listener) {
        super(activity);
        this.activity = activity;
        this.photoEnabled = photoEnabled;
        this.listener = listener;
        LayoutInflater inflater = LayoutInflater.from(activity);
        View contentView = inflater.inflate(R.layout.layout_room_video_input_window, null, false);

        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Lets the keyboard show over the popup; with adjust-resize the content shrinks to fit
        // above it.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(contentView);
        DisplayUtils.applyGlobalViewStyle(contentView);

        // Must run before setupPanels, which uses the bound views.
        ButterKnife.bind(this, contentView);

        setupPanels();
    }

    public void showInput(String input, boolean emoji, boolean photo) {
        if (!TextUtils.isEmpty(input)) {
            Editable editable = mEtBottomInput.getText();
            if (editable != null) {
                // The given text goes before any existing text, e.g. "@a " into "hi" gives "@a
                // hi".
                editable.insert(0, input);
            } else {
                mEtBottomInput.setText(input);
            }
        }
        // Moves the cursor to the end so typing continues after the given text.
        mEtBottomInput.setSelection(mEtBottomInput.length());
        showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        // The selected state is the flag onViewClicked checks before allowing a photo.
        mIvBottomPhoto.setSelected(photo);
        // Posted so the switch happens after the popup has been shown and laid out.
        mEtBottomInput.post(() -> {
            if (emoji) keyboardHelper.toPanelState(mIvBottomEmoji.getId());
            else keyboardHelper.toKeyboardState();
        });
    }

    @Override
    public void dismiss() {
        // When the helper's hook returns true, it has taken the back action and the popup stays
        // open.
        if (keyboardHelper != null && keyboardHelper.hookSystemBackByPanelSwitcher()) {
            return;
        }
        super.dismiss();
    }

    public void onViewClicked() {
        // Not selected means showInput was called with photo false, so an error toast shows
        // instead.
        if (!mIvBottomPhoto.isSelected()) {
            ToastUtils.showError("需要授权才能发图片");
            return;
        }
        listener.onPhotoRequested();
        dismiss();
    }

    public final void sendMessage() {
        String src = mEtBottomInput.getText().toString();
        // An empty box shows a toast and keeps the popup open.
        if (TextUtils.isEmpty(src)) {
            ToastUtils.showError("请输入信息");
        } else {
            listener.onMessageSent(src);
            // Cleared before dismiss so the next showInput starts from an empty box unless it
            // inserts text.
            mEtBottomInput.setText("");
            dismiss();
        }
    }

    public final void setupPanels() {
        mIvBottomPhoto.setVisibility(photoEnabled ? View.VISIBLE : View.GONE);
        mPanelEmoji.setEditText(mEtBottomInput);
        mPanelEmoji.setOnSendClick(this::sendMessage);

        // The helper is built once per window and reused after that.
        if (keyboardHelper == null) {
            PanelSwitchHelper.Builder builder = new PanelSwitchHelper.Builder(activity.getWindow(), getContentView());
            builder.addPanelHeightMeasurer(new RoomVideoInputHeightProvider(this));
            builder.addPanelChangeListener(new RoomVideoInputEmojiListener(this));
            keyboardHelper = builder.build(false);
        }

        mEtBottomInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // && binds tighter than ||, so this matches either the IME send action or an Enter
            // key-down event; keyEvent is null for pure IME actions.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || keyEvent != null
                    && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                    && KeyEvent.ACTION_DOWN == keyEvent.getAction()) {
                sendMessage();
                return true;
            }
            return false;
        });
    }

    /**
     * Callbacks to the popup's owner for the two user actions.
     */
    public interface InputListener {
        void onPhotoRequested();

        void onMessageSent(String message);
    }
}
