/*
 * Forwards clicks from the main chat fragment's bound view to the fragment's onViewClicked, which
 * picks the action by the clicked view.
 */
package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.MainChatFragment;
import com.renverio.renverio.module.chat.ui.MainChatFragment_ViewBinding;

public class MainChatBarChatClickListener extends ClickListenerBase {
    public final MainChatFragment_ViewBinding binding;
    public final MainChatFragment fragment;

    public MainChatBarChatClickListener(MainChatFragment_ViewBinding mainChatFragment_ViewBinding, MainChatFragment mainChatFragment) {
        this.binding = mainChatFragment_ViewBinding;
        this.fragment = mainChatFragment;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed unchanged so the fragment can tell which control was hit.
        this.fragment.onViewClicked(view);
    }
}
