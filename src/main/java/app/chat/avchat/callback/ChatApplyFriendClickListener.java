/*
 * Forwards a bound view click to ChatAvchatActivity.onChatClicked, which
 * ChatFollowCardClickListener also calls, so the view passed through is the only thing that
 * differs between the two.
 */
package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity_ViewBinding;

public class ChatApplyFriendClickListener extends ClickListenerBase {
    public final ChatAvchatActivity_ViewBinding viewBinding;
    public final ChatAvchatActivity activity;

    public ChatApplyFriendClickListener(ChatAvchatActivity_ViewBinding viewBinding, ChatAvchatActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is handed on as received.
        activity.onChatClicked(view);
    }
}
