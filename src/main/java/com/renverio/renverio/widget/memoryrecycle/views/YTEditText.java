/*
 * Edit text that hands its text to EmojiManager, passing the font's line height, once at
 * construction and again on every later text change. Like the sibling views, it reports
 * background, visibility and attachment changes to the static ConsumerCallback hooks. The
 * hook-free getBackgroundInner and performAction reach the background through super. In the layout
 * editor's preview, every EmojiManager call is skipped.
 */
package com.renverio.renverio.widget.memoryrecycle.views;

import app.ui.widget.anim.emoji.EmojiManager;
import app.ui.widget.anim.recycle.callback.ConsumerCallback;
import app.common.core.widget.drawable.inner.ViewClickListener;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class YTEditText extends AppCompatEditText implements ViewClickListener {

    /**
     * Line height from the paint's font metrics, taken once in initFontMetrics; it stays 0 until
     * then.
     */
    public float lineHeight;
    public boolean editTextAttached;

    /**
     * With no attributes, only the emoji setup runs.
     */
    public YTEditText(Context context) {
        super(context);
        initFontMetrics();
    }

    public YTEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        ConsumerCallback.initFromAttributes(context, this, attrs);
        initFontMetrics();
    }

    public YTEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ConsumerCallback.initFromAttributes(context, this, attrs);
        initFontMetrics();
    }

    /**
     * Gives false for any enabled setting.
     */
    @Override
    public boolean isEnabledState() {
        return false;
    }

    @Override
    public Drawable getBackground() {
        ConsumerCallback.beforeGetBackground(this);
        Drawable drawable = super.getBackground();
        ConsumerCallback.afterGetBackground(this);
        return drawable;
    }

    @Override
    public Drawable getBackgroundInner() {
        return super.getBackground();
    }

    @Override
    public void performAction() {
        // Clears through super, so onBackgroundDrawableSet does not fire.
        super.setBackgroundDrawable(null);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        ConsumerCallback.onBackgroundDrawableSet(this, background);
    }

    @Override
    public void setBackgroundResource(int resource) {
        super.setBackgroundResource(resource);
        ConsumerCallback.onBackgroundResourceSet(this, resource);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ConsumerCallback.onVisibilityChanged(this, visibility);
    }

    /**
     * Final, so subclasses cannot change what the constructors run. EmojiManager is set up before
     * applyEmoji is used, and both steps are skipped in edit mode. The line height is still
     * computed there.
     */
    public final void initFontMetrics() {
        if (!isInEditMode()) {
            EmojiManager.getInstance().init();
        }
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        // Ascent is negative and descent positive, so their difference is the full line height;
        // ascent -30 and descent 8 give 38.
        lineHeight = fm.descent - fm.ascent;
        if (!isInEditMode()) {
            // At construction, the old and new heights passed in are the same value.
            EmojiManager.getInstance().applyEmoji(getContext(), getText(), lineHeight, lineHeight);
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Set before super so code run during attach sees true.
        editTextAttached = true;
        super.onAttachedToWindow();
        ConsumerCallback.onViewAttached(this);
    }

    @Override
    public void onDetachedFromWindow() {
        editTextAttached = false;
        super.onDetachedFromWindow();
        ConsumerCallback.onViewDetached(this);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // TextView's constructor sets text before this class's constructor body runs, so
        // lineHeight is still 0 then; the check skips those early calls, and initFontMetrics
        // handles that text.
        if (isInEditMode() || lineHeight == 0) {
            return;
        }
        Paint.FontMetrics fmNew = getPaint().getFontMetrics();
        float lineHeightNew = fmNew.descent - fmNew.ascent;
        // The first height is the one stored at construction, since it is never updated here; the
        // second is measured from the current paint, so the two differ if the text size changed.
        EmojiManager.getInstance().applyEmoji(getContext(), getText(), lineHeight, lineHeightNew);
    }
}
