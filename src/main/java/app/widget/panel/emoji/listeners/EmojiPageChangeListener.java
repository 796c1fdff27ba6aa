/*
 * Refreshes the emoji panel's selection state each time the pager reports a newly selected page.
 */
package app.widget.panel.emoji.listeners;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;

public class EmojiPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final EmojiChatPanelView panelView;

    public EmojiPageChangeListener(EmojiChatPanelView panelView) {
        this.panelView = panelView;
    }

    @Override
    public void onPageSelected(int position) {
        // Only the panel is passed; the selected position is not forwarded.
        EmojiChatPanelView.refreshSelection(panelView);
    }
}
