/*
 * A full-width dialog anchored to the bottom that holds an emoji panel with its tool row hidden.
 * Each emoji tapped in the panel is passed to the callback set through setOnEmojiClick.
 */
package com.renverio.renverio.widget.panel;

import app.callback.ValueCallback;
import com.vanniktech.emoji.emoji.Emoji;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;

public class EmojiDialog extends BaseDialog {

    public EmojiPanelView mPanelEmoji;

    public ValueCallback<Emoji> emojiClickListener;

    public EmojiDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_emoji;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {
        mPanelEmoji.setOnEmojiClickListener(emoji -> {
            // The field is read at tap time, so a listener set after initViews still receives
            // emojis. With no listener set, the dialog does nothing with the tap.
            ValueCallback<Emoji> listener = emojiClickListener;
            if (listener != null) {
                listener.accept(emoji);
            }
        });
        mPanelEmoji.setToolsVisible(false);
    }

    @Override
    public void initData() {

    }

    /**
     * Returns the dialog for chaining, as in new EmojiDialog(ctx).setOnEmojiClick(cb).
     */
    public EmojiDialog setOnEmojiClick(ValueCallback<Emoji> listener) {
        this.emojiClickListener = listener;
        return this;
    }

}
