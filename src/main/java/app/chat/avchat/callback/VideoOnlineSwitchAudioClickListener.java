/*
 * Passes a bound click to ChatAvchatActivity.onVideoStateClicked, the same handler
 * FloatingWindowClickListener uses, with the clicked view unchanged as its only argument.
 */
package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity_ViewBinding;

public class VideoOnlineSwitchAudioClickListener extends ClickListenerBase {
    public final ChatAvchatActivity_ViewBinding viewBinding;
    public final ChatAvchatActivity activity;

    public VideoOnlineSwitchAudioClickListener(ChatAvchatActivity_ViewBinding viewBinding, ChatAvchatActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Pointing this at another activity method reroutes only this listener's control.
        activity.onVideoStateClicked(view);
    }
}
