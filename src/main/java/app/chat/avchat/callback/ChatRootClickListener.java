/*
 * Passes any bound click on to ChatBaseActivity.onViewClicked with the clicked view; every
 * ChatBaseActivity click listener shown here calls that one handler, so the view is its only
 * distinguishing input.
 */
package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity_ViewBinding;

public class ChatRootClickListener extends ClickListenerBase {
    public final ChatBaseActivity_ViewBinding viewBinding;
    public final ChatBaseActivity activity;

    public ChatRootClickListener(ChatBaseActivity_ViewBinding viewBinding, ChatBaseActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
