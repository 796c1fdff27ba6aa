/*
 * Forwards a bound view click to ChatBaseActivity.onViewClicked, the handler shared by every
 * ChatBaseActivity click listener shown here, so the clicked view is the only argument that
 * differs between them.
 */
package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity_ViewBinding;

public class ChatBarBackClickListener extends ClickListenerBase {
    public final ChatBaseActivity_ViewBinding viewBinding;
    public final ChatBaseActivity activity;

    public ChatBarBackClickListener(ChatBaseActivity_ViewBinding viewBinding, ChatBaseActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
