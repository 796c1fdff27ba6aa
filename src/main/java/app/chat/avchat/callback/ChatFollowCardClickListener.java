/*
 * Sends a bound view click to ChatAvchatActivity.onChatClicked, the same entry point
 * ChatApplyFriendClickListener uses, so the view argument is all that distinguishes the two
 * sources.
 */
package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity_ViewBinding;

public class ChatFollowCardClickListener extends ClickListenerBase {
    public final ChatAvchatActivity_ViewBinding viewBinding;
    public final ChatAvchatActivity activity;

    public ChatFollowCardClickListener(ChatAvchatActivity_ViewBinding viewBinding, ChatAvchatActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded as received.
        activity.onChatClicked(view);
    }
}
