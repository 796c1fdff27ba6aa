package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity_ViewBinding;

/**
 * Forwards clicks to onChatClicked like the other onChatClicked listeners; keep them in
 * step if that handler's signature changes.
 */
public class ChatReportClickListener extends ClickListenerBase {
    public final ChatAvchatActivity_ViewBinding viewBinding;
    public final ChatAvchatActivity activity;

    public ChatReportClickListener(ChatAvchatActivity_ViewBinding viewBinding, ChatAvchatActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onChatClicked(view);
    }
}
