/*
 * Dialog that previews one recommended emoji and lets the user close it, add it to their custom
 * emoji, or send it into a chat session. Callers set the bean, session id and listener through the
 * setters before showing it; initData then fills the name, image and add-button state from the
 * bean. Adding goes through CustomEmojiCache and on success marks the bean added and reports it to
 * the listener; sending posts an event with the session id, emoji name and image size on the app
 * EventBus. Close, send and both outcomes of add all dismiss the dialog.
 */
package com.renverio.renverio.module.chat.ui;

import app.data.cache.CustomEmojiCache;
import ui.toast.ToastUtils;
import app.common.util.ImageLoader;
import app.common.util.EventBus;
import app.common.util.CdnUrl;
import app.log.util.LogUtil;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.RecommendEmoji;

public class EmojiRecommendDialog extends BaseDialog {
    public TextView mTextViewName;
    public ImageView mImageView;
    public TextView mTextViewAdd;
    public int dp100;

    public RecommendEmoji.EmojiBean emojiBean;

    public OnEmojiAddListener listener;
    public String sessionId;

    public EmojiRecommendDialog(Context context) {
        super(context);
    }

    public EmojiRecommendDialog setEmojiBean(RecommendEmoji.EmojiBean emojiBean) {
        this.emojiBean = emojiBean;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_emoticons;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // With no bean set, the views keep their layout defaults.
        if (emojiBean != null) {
            // A bean without user data is labeled as a system recommendation instead of a
            // nickname.
            if (emojiBean.getUserData() != null) {
                mTextViewName.setText(emojiBean.getUserData().getNickname());
            } else {
                mTextViewName.setText(R.string.emoji_system_remommend);
            }
            String url = CdnUrl.getEmojiUrl(emojiBean.getImgName());
            ImageLoader.loadPlaceholderImage(context, url, mImageView);
            // An already added emoji shows the added label on a disabled button, so the add
            // request cannot be started again from here.
            if (emojiBean.isIsAdd()) {
                mTextViewAdd.setText(context.getString(R.string.added));
                mTextViewAdd.setEnabled(false);
            } else {
                mTextViewAdd.setText(context.getString(R.string.add));
                mTextViewAdd.setEnabled(true);
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_add:
                disposables.add(CustomEmojiCache.getInstance().addEmojiIds(emojiBean.getImgName())
                        .subscribe(bytesResource -> {
                            ToastUtils.showSuccess(context.getString(R.string.add_success));
                            // The bean is updated in place before it is handed to the listener, so
                            // the listener receives it already marked as added.
                            emojiBean.setIsAdd(true);
                            listener.onEmojiAdded(emojiBean);
                            dismiss();
                        }, throwable -> {
                            // Failure is only logged, with no toast, and the dialog still closes.
                            LogUtil.logError(throwable);
                            dismiss();
                        }));
                break;
            case R.id.tv_send:
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_SESSION_ID", sessionId);
                bundle.putString("EXTRA_EMOJI_NAME", emojiBean.getImgName());
                // Width and height come from the bounds of the drawable currently shown in
                // mImageView.
                bundle.putInt("EXTRA_WIDTH", mImageView.getDrawable().getBounds().width());
                bundle.putInt("EXTRA_HEIGHT", mImageView.getDrawable().getBounds().height());
                Event event = new Event<>("EVENT_TYPE_SEND_RECOMMEND_EMOJI", bundle);
                EventBus.getInstance().post(event);
                dismiss();
                break;
            default:
        }
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // Both dimensions wrap content, so the window takes the size of the dialog layout.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * The listener is called only after a successful add, not on every dismiss.
     */
    public void setDismissListener(OnEmojiAddListener listener) {
        this.listener = listener;
    }

    public interface OnEmojiAddListener {
        void onEmojiAdded(RecommendEmoji.EmojiBean emojiBean);
    }

    public EmojiRecommendDialog setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }
}
