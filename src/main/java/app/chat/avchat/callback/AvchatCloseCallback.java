/*
 * Switches the call screen from video to audio once a close-video request succeeds. It routes
 * sound to the speaker and stops the camera preview, then hides both video views and the
 * floating-video button. Finally it marks the call as audio and rebuilds the layout.
 */
package app.chat.avchat.callback;

import app.callback.NoOpRequestCallback;

import android.view.View;

import com.tencent.trtc.TRTCCloudDef;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

/**
 * 关闭视频后的回调
 */
public class AvchatCloseCallback extends NoOpRequestCallback<Void> {
    public final ChatAvchatActivity activity;

    public AvchatCloseCallback(ChatAvchatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void aVoid) {
        // The result can arrive after the screen has been destroyed, and in that case none of its
        // views are touched.
        if (activity.isDestroyed()) {
            return;
        }
        if (ChatAvchatActivity.accessTrtcCloud(activity) != null) {
            ChatAvchatActivity.accessTrtcCloud(activity).setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
            ChatAvchatActivity.accessTrtcCloud(activity).stopLocalPreview();
        }
        ChatAvchatActivity.accessLocalVideoView(activity).setVisibility(View.GONE);
        ChatAvchatActivity.accessRemoteVideoView(activity).setVisibility(View.GONE);
        activity.mBtnFloatingVideo.setVisibility(View.INVISIBLE);
        ChatAvchatActivity.accessSetAudioCall(activity, true);
        ChatAvchatActivity.accessUpdateCallLayout(activity);
    }
}
