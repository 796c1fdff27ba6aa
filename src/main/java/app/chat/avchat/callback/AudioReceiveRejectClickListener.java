/*
 * Routes a debounced tap to ChatAvchatActivity.onAudioStateClicked, sharing that one entry point
 * with the other audio call buttons.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity_ViewBinding;

/**
 * Same as AudioOnlineMoreClickListener: a debounced click that passes the view to
 * ChatAvchatActivity.onAudioStateClicked.
 */
public class AudioReceiveRejectClickListener extends DebouncingOnClickListener {

    public final ChatAvchatActivity_ViewBinding binding;
    public final ChatAvchatActivity activity;

    public AudioReceiveRejectClickListener(ChatAvchatActivity_ViewBinding binding, ChatAvchatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is the only input, so the activity must branch on it to tell this
        // button from the rest.
        activity.onAudioStateClicked(view);
    }
}
