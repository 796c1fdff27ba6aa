/*
 * Forwards a click to the header's onViewClicked with the clicked view, so the header can tell
 * which control fired; the binding is stored but unused.
 */
package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatRecentHeader;
import com.renverio.renverio.module.chat.ui.ChatRecentHeader_ViewBinding;

public class RecentHeaderCloseClickListener extends ClickListenerBase {

    public final ChatRecentHeader_ViewBinding binding;
    public final ChatRecentHeader header;

    public RecentHeaderCloseClickListener(ChatRecentHeader_ViewBinding binding, ChatRecentHeader header) {
        super();
        this.binding = binding;
        this.header = header;
    }

    @Override
    public void handleClick(View v) {
        header.onViewClicked(v);
    }
}
