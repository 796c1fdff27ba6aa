package app.ui.widget.anim.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.widget.EditText;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.ios.IosEmojiProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's system emoji set (iOS emoji images): installs the provider once, lists the emojis of
 * the first category for the panels, inserts a picked emoji into an input and swaps emoji text
 * for images.
 */
public class EmojiManager {

    public static final EmojiManager INSTANCE = new EmojiManager();

    public IosEmojiProvider provider;
    public List<Emoji> emojis;

    public static EmojiManager getInstance() {
        return INSTANCE;
    }

    /**
     * Installs the emoji provider the first time it is called; later calls do nothing.
     */
    public synchronized void init() {
        if (provider == null) {
            provider = new IosEmojiProvider();
            com.vanniktech.emoji.EmojiManager.install(provider);
        }
    }

    /**
     * The emojis of the first (smileys and people) category, in the provider's order.
     */
    public List<Emoji> getEmojis() {
        init();
        if (emojis == null) {
            emojis = new ArrayList<>(Arrays.asList(provider.getCategories()[0].getEmojis()));
        }
        return emojis;
    }

    /**
     * Swaps the emoji text in the spannable for images of emojiSize; textSize is the font height.
     */
    public void applyEmoji(Context context, Spannable text, float emojiSize, float textSize) {
        init();
        com.vanniktech.emoji.EmojiManager.getInstance().replaceWithImages(context, text, emojiSize, textSize);
    }

    /**
     * Replaces the selection of the input with the emoji's text, or inserts it at the cursor.
     */
    public static void insertEmoji(EditText editText, Emoji emoji) {
        if (emoji == null) {
            return;
        }
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        Editable text = editText.getText();
        if (start < 0) {
            editText.append(emoji.getUnicode());
        } else {
            text.replace(Math.min(start, end), Math.max(start, end), emoji.getUnicode(), 0, emoji.getUnicode().length());
        }
    }
}
