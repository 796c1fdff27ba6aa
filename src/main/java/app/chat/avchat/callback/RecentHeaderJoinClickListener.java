/*
 * Forwards a click to the header's shared onViewClicked with the clicked view, which tells the
 * controls apart; the binding is kept but unread.
 */
package app.chat.avchat.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatRecentHeader;
import com.renverio.renverio.module.chat.ui.ChatRecentHeader_ViewBinding;

public class RecentHeaderJoinClickListener extends ClickListenerBase {

    public final ChatRecentHeader_ViewBinding binding;
    public final ChatRecentHeader header;

    public RecentHeaderJoinClickListener(ChatRecentHeader_ViewBinding binding, ChatRecentHeader header) {
        super();
        this.binding = binding;
        this.header = header;
    }

    @Override
    public void handleClick(View v) {
        header.onViewClicked(v);
    }
}
