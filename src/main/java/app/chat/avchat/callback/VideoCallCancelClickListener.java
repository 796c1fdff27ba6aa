/*
 * Debounced click listener that passes its view to ChatAvchatActivity.onVideoStateClicked, where
 * the activity picks the action for that view.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity_ViewBinding;

public class VideoCallCancelClickListener extends DebouncingOnClickListener {

    public final ChatAvchatActivity_ViewBinding binding;
    public final ChatAvchatActivity activity;

    public VideoCallCancelClickListener(ChatAvchatActivity_ViewBinding binding, ChatAvchatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped by the base class before reaching this call.
        activity.onVideoStateClicked(view);
    }
}
