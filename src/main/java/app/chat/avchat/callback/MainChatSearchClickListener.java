/*
 * Forwards clicks on the main chat search view to the fragment's shared click handler.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.MainChatFragment;
import com.renverio.renverio.module.chat.ui.MainChatFragment_ViewBinding;

public class MainChatSearchClickListener extends DebouncingOnClickListener {
    public final MainChatFragment fragment;
    public final MainChatFragment_ViewBinding binding;

    public MainChatSearchClickListener(MainChatFragment_ViewBinding mainChatFragment_ViewBinding, MainChatFragment fragment) {
        this.binding = mainChatFragment_ViewBinding;
        this.fragment = fragment;
    }

    /**
     * The ButterKnife base class calls this only after its debounce check, so a rapid burst of
     * taps reaches onViewClicked once.
     */
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
