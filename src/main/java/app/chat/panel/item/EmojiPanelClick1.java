package app.chat.panel.item;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.EmojiPanelView_ViewBinding;

/**
 * Click listener that forwards each click to EmojiPanelView.onViewClicked, keeping the binding and
 * panel it was built with.
 */
public class EmojiPanelClick1 extends O0000OOo_2 {
    public final EmojiPanelView_ViewBinding binding;
    public final EmojiPanelView panel;
    public EmojiPanelClick1(EmojiPanelView_ViewBinding emojiPanelView_ViewBinding, EmojiPanelView emojiPanelView) {
        this.binding = emojiPanelView_ViewBinding;
        this.panel = emojiPanelView;
    }

    /**
     * Called through the O0000OOo_2 base with the clicked view, which is passed on unchanged.
     */
    @Override
    public void O0oo0O0(View view) {
        this.panel.onViewClicked(view);
    }
}
