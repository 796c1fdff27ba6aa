/*
 * Forwards a debounced click to ChatAvchatActivity.onAudioStateClicked with the clicked view, so
 * the activity, not this listener, decides the action from which view was tapped.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity_ViewBinding;

public class AudioOnlineHangupClickListener extends DebouncingOnClickListener {
    public final ChatAvchatActivity_ViewBinding binding;
    public final ChatAvchatActivity activity;

    public AudioOnlineHangupClickListener(ChatAvchatActivity_ViewBinding binding, ChatAvchatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks that get through the base class's debounce.
        activity.onAudioStateClicked(view);
    }
}
