/*
 * Text view whose every setText call routes the text through EmojiManager, which decorates a
 * spannable copy with emoji drawn at emojiSize alongside the current font height. Construction
 * calls EmojiManager's init outside the layout editor. It takes emojiSize from the first
 * EmojiTextView styleable attribute, or else from the font's descent minus ascent, and then
 * re-sets the existing text so it is decorated at that size.
 */
package com.renverio.renverio.widget.emoji.widget;

import app.ui.widget.anim.emoji.EmojiManager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.renverio.renverio.R;

/**
 * Emoji 支持的TextView
 */
public class EmojiTextView extends AppCompatTextView {

    public float emojiSize;

    public EmojiTextView(Context context) {
        this(context, null);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (!this.isInEditMode()) {
            EmojiManager.getInstance().init();
        }

        Paint.FontMetrics parentFontMetrics = this.getPaint().getFontMetrics();
        float realTextSize = parentFontMetrics.descent - parentFontMetrics.ascent;
        if (attrs == null) {
            emojiSize = realTextSize;
        } else {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.EmojiTextView);

            try {
                emojiSize = ta.getDimension(0, realTextSize);
            } finally {
                ta.recycle();
            }
        }

        // Needed because the superclass constructor already pushed any XML text through the
        // override while emojiSize was still 0.
        setText(getText());
    }

    public final void applyEmojiSizeRes(int emojiSizeRes, boolean invalidate) {
        int emojiSize = getResources().getDimensionPixelSize(emojiSizeRes);
        applyEmojiSize(emojiSize, invalidate);
    }

    /**
     * Stores the size in pixels; the current text is reprocessed right away only when invalidate
     * is true.
     */
    public final void applyEmojiSize(int emojiSize, boolean invalidate) {
        this.emojiSize = emojiSize;

        if (invalidate) {
            setText(getText());
        }
    }

    public final void setEmojiSize(int emojiSize) {
        applyEmojiSize(emojiSize, true);
    }

    public final void setEmojiSizeRes(int emojiSize) {
        applyEmojiSizeRes(emojiSize, true);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (text == null) {
            text = "";
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        Paint.FontMetrics parentFontMetrics = this.getPaint().getFontMetrics();
        // Recomputed on each call so a text size changed since construction is used; ascent -10
        // and descent 3 give 13.
        float realTextSize = parentFontMetrics.descent - parentFontMetrics.ascent;
        EmojiManager.getInstance().applyEmoji(getContext(), ssb, emojiSize, realTextSize);
        super.setText(ssb, type);
    }
}
