/*
 * Debounced click relay into the emoji chat panel, built the same way as its sibling listeners.
 */
package app.widget.panel.emoji.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView_ViewBinding;

public class EmojiClickListenerB extends DebouncingOnClickListener {
    public final EmojiChatPanelView_ViewBinding binding;
    public final EmojiChatPanelView view;
    public EmojiClickListenerB(EmojiChatPanelView_ViewBinding binding, EmojiChatPanelView view){
        this.binding = binding;
        this.view = view;
    }
    @Override
    public void doClick(View view) {
        // The parameter named view shadows the field, so this.view is required; View has no
        // onViewClicked, and without the prefix this would not compile.
        this.view.onViewClicked(view);
    }
}
