package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity_ViewBinding;

/**
 * Same forwarding as ChatFollowCardClickListener: any click it receives goes to onChatClicked, with
 * the originating view passed through unchanged.
 */
public class ChatUserInfoClickListener extends ClickListenerBase {
    public final ChatAvchatActivity_ViewBinding viewBinding;
    public final ChatAvchatActivity activity;

    public ChatUserInfoClickListener(ChatAvchatActivity_ViewBinding viewBinding, ChatAvchatActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onChatClicked(view);
    }
}
