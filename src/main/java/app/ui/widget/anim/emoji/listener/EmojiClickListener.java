package app.ui.widget.anim.emoji.listener;

import app.ui.widget.anim.emoji.model.Emoji;

import android.view.View;

/**
 * A tap on one emoji of a panel.
 */
public interface EmojiClickListener {
    void onEmojiClick(View view, Emoji emoji);
}
