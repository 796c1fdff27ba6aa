/*
 * Relays debounced clicks from the emoji chat panel's controls into the panel itself.
 */
package app.widget.panel.emoji.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView_ViewBinding;

/**
 * Forwards clicks to {@link EmojiChatPanelView#onViewClicked}.
 */
public class EmojiClickListenerA extends DebouncingOnClickListener {
    public final EmojiChatPanelView_ViewBinding binding;
    public final EmojiChatPanelView view;
    public EmojiClickListenerA(EmojiChatPanelView_ViewBinding binding, EmojiChatPanelView view){
        this.binding = binding;
        this.view = view;
    }
    @Override
    public void doClick(View p0) {
        // p0 is the tapped view; passing it on unchanged lets the same panel method serve this
        // listener and the B and C listeners.
        view.onViewClicked(p0);
    }
}
