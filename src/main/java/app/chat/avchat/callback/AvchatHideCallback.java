/*
 * On request success, switches the activity to audio only: it marks the call as audio, hides the
 * video container and redraws the call layout.
 */
package app.chat.avchat.callback;

import app.callback.NoOpRequestCallback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

public class AvchatHideCallback extends NoOpRequestCallback<Void> {

    public final ChatAvchatActivity activity;

    public AvchatHideCallback(ChatAvchatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void unused) {
        // Skipped once the activity is destroyed, so no view of a finished screen is touched.
        if (activity.isDestroyed()) {
            return;
        }
        ChatAvchatActivity.accessSetAudioCall(activity, true);
        activity.mLayoutVideoContainer.setVisibility(View.GONE);
        ChatAvchatActivity.accessUpdateCallLayout(activity);
    }
}
