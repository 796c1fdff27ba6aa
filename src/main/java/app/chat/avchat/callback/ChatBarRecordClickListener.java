package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity_ViewBinding;

/**
 * Binding target forwarding any click, along with its view, to onViewClicked, exactly like the
 * other ChatBaseActivity listeners.
 */
public class ChatBarRecordClickListener extends ClickListenerBase {
    public final ChatBaseActivity_ViewBinding viewBinding;
    public final ChatBaseActivity activity;

    public ChatBarRecordClickListener(ChatBaseActivity_ViewBinding viewBinding, ChatBaseActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
