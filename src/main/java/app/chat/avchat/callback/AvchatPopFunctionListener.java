/*
 * Carries out the actions picked in the in-call function popup. Muting goes straight to the TRTC
 * instance and the image picker is opened here. Emoji, truth-question and gift actions are handed
 * to the call activity.
 */
package app.chat.avchat.callback;

import ui.imagepicker.PickImageDialog;

import android.app.Activity;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.PopAvChatFunction;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

/**
 * 通话功能弹窗的回调
 */
public class AvchatPopFunctionListener implements PopAvChatFunction.Callback {
    public final ChatAvchatActivity activity;

    public AvchatPopFunctionListener(ChatAvchatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMuteAudioChanged(boolean mute) {
        // The TRTC instance can be null, in which case muting is skipped but the toast still
        // reports the new mute state.
        if (ChatAvchatActivity.accessTrtcCloud(activity) != null) {
            ChatAvchatActivity.accessTrtcCloud(activity).muteLocalAudio(mute);
        }
        activity.showToast(activity.getString(mute ? R.string.avchat_mute_start : R.string.avchat_mute_cancel));
    }

    @Override
    public void onPhoto() {
        PickImageDialog.PickOptions pickOptions = new PickImageDialog.PickOptions();
        // Opens the picker from the activity's context cast to Activity, with the output path
        // taken from a fresh default PickOptions. The numeric and boolean arguments are passed
        // through unchanged.
        PickImageActivity.start((Activity) ChatAvchatActivity.accessContext(activity),
                1001,
                1,
                pickOptions.outputPath,
                false, 1,
                true,
                false,
                1080, 1080);
    }

    @Override
    public void onEmoji() {
        ChatAvchatActivity.accessShowEmojiPicker(activity);
    }

    @Override
    public void onTruth() {
        ChatAvchatActivity.accessSendTruthQuestion(activity);
    }

    @Override
    public void onGift() {
        ChatAvchatActivity.accessShowRewardDialog(activity);
    }
}
