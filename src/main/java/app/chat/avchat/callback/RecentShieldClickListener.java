/*
 * Forwards a click to the fragment's onViewClicked with the clicked view, so one handler in the
 * fragment covers this control as well; the binding is stored but unused.
 */
package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatRecentFragment;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment_ViewBinding;

public class RecentShieldClickListener extends ClickListenerBase {

    public final ChatRecentFragment_ViewBinding binding;
    public final ChatRecentFragment fragment;

    public RecentShieldClickListener(ChatRecentFragment_ViewBinding binding, ChatRecentFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void handleClick(View v) {
        fragment.onViewClicked(v);
    }
}
