/*
 * A plain View with the same ConsumerCallback hooks as its sibling widgets. It hands its
 * attributes over at construction, sends attach, detach, visibility and background change notices,
 * and makes before and after calls around each getBackground read.
 */
package com.renverio.renverio.widget.memoryrecycle.views;

import app.ui.widget.anim.recycle.callback.ConsumerCallback;
import app.common.core.widget.drawable.inner.ViewClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class YTView extends View implements ViewClickListener {

    /**
     * Mirrors window attachment: true once onAttachedToWindow begins, and false once
     * onDetachedFromWindow begins.
     */
    public boolean attached;

    public YTView(Context context) {
        super(context);
    }

    public YTView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ConsumerCallback.initFromAttributes(context, this, attrs);
    }

    public YTView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ConsumerCallback.initFromAttributes(context, this, attrs);
    }

    @Override
    public boolean isEnabledState() {
        return false;
    }

    @Override
    public void performAction() {
        // Drops the background through the superclass. Because setBackground is the overridden
        // entry point here, this path sends no change notice.
        super.setBackgroundDrawable(null);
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
    public void onAttachedToWindow() {
        // The flag is set first, then the framework attach runs, and only then is ConsumerCallback
        // told, so the callback sees a view that is already attached.
        attached = true;
        super.onAttachedToWindow();
        ConsumerCallback.onViewAttached(this);
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
        ConsumerCallback.onViewDetached(this);
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        ConsumerCallback.onBackgroundDrawableSet(this, background);
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        ConsumerCallback.onBackgroundResourceSet(this, resid);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ConsumerCallback.onVisibilityChanged(this, visibility);
    }

}
