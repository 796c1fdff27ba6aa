/*
 * Routes a debounced tap to ChatAvchatActivity.onVideoStateClicked, passing the view so the
 * activity can decide the response.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity_ViewBinding;

public class VideoReceiveSwitchAudioClickListener extends DebouncingOnClickListener {

    public final ChatAvchatActivity_ViewBinding binding;
    public final ChatAvchatActivity activity;

    public VideoReceiveSwitchAudioClickListener(ChatAvchatActivity_ViewBinding binding, ChatAvchatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class's debounce runs first, so quick double taps produce a single call here.
        activity.onVideoStateClicked(view);
    }
}
