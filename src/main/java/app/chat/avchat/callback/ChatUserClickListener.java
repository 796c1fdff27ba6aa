/*
 * Routes a bound click to ChatBaseActivity.onViewClicked, passing the clicked view through; the
 * same handler receives clicks from the bar, root and system listeners, so the view is what
 * varies.
 */
package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity_ViewBinding;

public class ChatUserClickListener extends ClickListenerBase {
    public final ChatBaseActivity_ViewBinding viewBinding;
    public final ChatBaseActivity activity;

    public ChatUserClickListener(ChatBaseActivity_ViewBinding viewBinding, ChatBaseActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
