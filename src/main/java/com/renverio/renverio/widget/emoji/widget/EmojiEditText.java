/*
 * Shows emoji in an editable field. Unlike the button and text view, it does not override setText;
 * instead it re-applies EmojiManager to the live editable buffer after each text change, using
 * emojiSize and the font's line height. The emoji size comes from the EmojiEditText styleable
 * attribute, defaults to the font height, and can be changed later by pixel value or by dimension
 * resource.
 */
package com.renverio.renverio.widget.emoji.widget;

import app.ui.widget.anim.emoji.EmojiManager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.renverio.renverio.R;

/**
 * Emoji支持的EditText
 */
public class EmojiEditText extends AppCompatEditText {

    public float emojiSize;

    public EmojiEditText(Context context) {
        this(context, null);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (!this.isInEditMode()) {
            EmojiManager.getInstance().init();
        }

        Paint.FontMetrics parentFontMetrics = this.getPaint().getFontMetrics();
        float realTextSize = parentFontMetrics.descent - parentFontMetrics.ascent;
        if (attrs == null) {
            emojiSize = realTextSize;
        } else {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.EmojiEditText);

            try {
                emojiSize = ta.getDimension(0, realTextSize);
            } finally {
                ta.recycle();
            }
        }

        // Re-setting the text triggers onTextChanged, so text from XML is processed now that
        // emojiSize has its final value.
        setText(getText());
    }

    public final void applyEmojiSizeRes(int emojiSizeRes, boolean invalidate) {
        // getDimensionPixelSize rounds the resource to whole pixels, so fractional sizes are lost.
        int emojiSizeInPix = getResources().getDimensionPixelSize(emojiSizeRes);
        applyEmojiSize(emojiSizeInPix, invalidate);
    }

    public final void applyEmojiSize(int emojiSize, boolean invalidate) {
        this.emojiSize = emojiSize;

        if (invalidate) {
            setText(getText());
        }
    }

    public final void setEmojiSize(int emojiSize) {
        applyEmojiSize(emojiSize, true);
    }

    public final void setEmojiSizeRes(int emojiSizeRes) {
        applyEmojiSizeRes(emojiSizeRes, true);
    }

    public final float getEmojiSize() {
        return emojiSize;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        Paint.FontMetrics parentFontMetrics = this.getPaint().getFontMetrics();
        float realTextSize = parentFontMetrics.descent - parentFontMetrics.ascent;
        // Works on the whole text and ignores start and the lengths, so every change re-processes
        // the entire buffer in place.
        EmojiManager.getInstance().applyEmoji(getContext(), getText(), emojiSize, realTextSize);
    }
}
