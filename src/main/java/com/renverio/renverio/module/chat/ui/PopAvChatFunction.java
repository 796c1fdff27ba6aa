/*
 * Shows a popup of five in-call actions (mute, photo, emoji, truth question, gift) and reports the
 * chosen one to the Callback given at construction. The mute state lives in this object, so it
 * survives across openings of the same popup instance. initViews shows that state on the mute
 * icon, and onViewClicked flips it. The icon field and the click wiring come from
 * PopAvChatFunction_ViewBinding.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BasePopupWindow;

/**
 * 通话中的更多功能: mute, picture, emoji, truth question and gift.
 */
public class PopAvChatFunction extends BasePopupWindow {

    public interface Callback {
        void onMuteAudioChanged(boolean mute);

        void onPhoto();

        void onEmoji();

        void onTruth();

        void onGift();
    }

    public ImageView mIvMute;

    public Callback callback;
    /**
     * Starts false. Only a click on the mute item changes it, and only when a callback is set.
     */
    public boolean mute;

    public PopAvChatFunction(Context context, Callback callback) {
        super(context);
        // The callback is stored before initPopup runs, so it is already in place for the popup's
        // setup.
        this.callback = callback;
        initPopup();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_avchat_function;
    }

    @Override
    public void initViews() {
        // Shows the kept mute state whenever the views are initialised.
        mIvMute.setSelected(mute);
    }

    /**
     * Every item closes the popup; mute flips and keeps its state for the next opening.
     */
    public void onViewClicked(View view) {
        dismiss();
        // With no callback, the popup still closes but mute stays as it was.
        if (callback == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_mute:
                // The state flips before the icon and callback see it, so both get the new value:
                // muted false becomes true.
                mute = !mute;
                mIvMute.setSelected(mute);
                callback.onMuteAudioChanged(mute);
                break;
            case R.id.layout_photo:
                callback.onPhoto();
                break;
            case R.id.layout_emoji:
                callback.onEmoji();
                break;
            case R.id.layout_truth:
                callback.onTruth();
                break;
            case R.id.layout_gift:
                callback.onGift();
                break;
            default:
                break;
        }
    }
}
