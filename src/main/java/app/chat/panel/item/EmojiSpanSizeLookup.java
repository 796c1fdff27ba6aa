/*
 * Tells GridLayoutManager how many spans each adapter position takes: one for each emoji, and
 * eight for the position just past the list.
 */
package app.chat.panel.item;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.widget.panel.EmojiPanelView;

import java.util.List;

public class EmojiSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final EmojiPanelView panel;
    public final List emojis;
    public EmojiSpanSizeLookup(EmojiPanelView emojiPanelView, List list) {
        this.panel = emojiPanelView;
        this.emojis = list;
    }

    // The item after the last emoji takes the whole row
    @Override
    public int getSpanSize(int position) {
        // With 24 emojis, positions 0 to 23 return 1 and position 24 returns 8. The size is read
        // on every call.
        if (position == this.emojis.size()) {
            return 8;
        }
        return 1;
    }
}
