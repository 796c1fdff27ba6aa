package app.ui.widget.anim.emoji.listener;

import com.vanniktech.emoji.emoji.Emoji;

import android.view.View;

/**
 * A tap on one emoji of a panel.
 */
public interface EmojiClickListener {
    void onEmojiClick(View view, Emoji emoji);
}
