/*
 * Forwards a debounced click on the emoji panel's send control to EmojiPanelView.onViewClicked.
 * The ButterKnife base class drops a repeat click that lands before it re-arms.
 */
package app.chat.panel.item;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.EmojiPanelView_ViewBinding;

public class EmojiPanelSendClick extends DebouncingOnClickListener {
    public final EmojiPanelView_ViewBinding binding;
    public final EmojiPanelView panel;
    public EmojiPanelSendClick(EmojiPanelView_ViewBinding emojiPanelView_ViewBinding, EmojiPanelView emojiPanelView) {
        this.binding = emojiPanelView_ViewBinding;
        this.panel = emojiPanelView;
    }

    /**
     * Called through the DebouncingOnClickListener base with the clicked view, which is passed on unchanged.
     */
    @Override
    public void doClick(View view) {
        // EmojiPanelDeleteClick calls this same method, so only the view argument tells send from
        // delete.
        this.panel.onViewClicked(view);
    }
}
