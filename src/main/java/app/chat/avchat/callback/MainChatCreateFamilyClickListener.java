/*
 * Forwards debounced clicks to MainChatFragment.onViewClicked with the clicked view, as the
 * fragment counterpart of the activity listeners in this package.
 */
package app.chat.avchat.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.MainChatFragment;
import com.renverio.renverio.module.chat.ui.MainChatFragment_ViewBinding;

public class MainChatCreateFamilyClickListener extends DebouncingOnClickListener {

    public final MainChatFragment_ViewBinding binding;
    public final MainChatFragment fragment;

    public MainChatCreateFamilyClickListener(MainChatFragment_ViewBinding binding, MainChatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps before the base listener re-enables clicks never reach the fragment.
        fragment.onViewClicked(view);
    }
}
