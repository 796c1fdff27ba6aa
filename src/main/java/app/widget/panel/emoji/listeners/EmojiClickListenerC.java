/*
 * Emoji panel click relay: after the base class debounces a tap, doClick passes the tapped view p0
 * to the panel's onViewClicked, and any result stays with the panel.
 */
package app.widget.panel.emoji.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView_ViewBinding;

public class EmojiClickListenerC extends DebouncingOnClickListener {
    public final EmojiChatPanelView_ViewBinding binding;
    public final EmojiChatPanelView view;
    public EmojiClickListenerC(EmojiChatPanelView_ViewBinding binding, EmojiChatPanelView view){
        this.binding = binding;
        this.view = view;
    }
    @Override
    public void doClick(View p0) {
        view.onViewClicked(p0);
    }
}
