/*
 * Forwards a click to the activity's onAudioStateClicked with the clicked view, so that handler
 * can tell which control fired; the binding is stored but never read here.
 */
package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity_ViewBinding;

public class AudioCallCancelClickListener extends ClickListenerBase {

    public final ChatAvchatActivity_ViewBinding binding;
    public final ChatAvchatActivity activity;

    public AudioCallCancelClickListener(ChatAvchatActivity_ViewBinding binding, ChatAvchatActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void handleClick(View v) {
        activity.onAudioStateClicked(v);
    }
}
