package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity_ViewBinding;

/**
 * Forwards to onViewClicked like the other ChatBaseActivity listeners; the clicked view is the
 * only information passed on.
 */
public class ChatInputBackClickListener extends ClickListenerBase {
    public final ChatBaseActivity_ViewBinding viewBinding;
    public final ChatBaseActivity activity;

    public ChatInputBackClickListener(ChatBaseActivity_ViewBinding viewBinding, ChatBaseActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
