package app.chat.avchat.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity_ViewBinding;

/**
 * Routes clicks on a bound view to ChatAvchatActivity.onAudioStateClicked, passing the clicked
 * view through unchanged to that handler.
 */
public class AvchatAudioStateListener extends O0000OOo_2 {
    public final ChatAvchatActivity_ViewBinding binding;
    public final ChatAvchatActivity activity;

    public AvchatAudioStateListener(ChatAvchatActivity_ViewBinding binding, ChatAvchatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View view) {
        activity.onAudioStateClicked(view);
    }
}
