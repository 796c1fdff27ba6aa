/*
 * Button that reports background changes, visibility changes and window attachment to the static
 * ConsumerCallback hooks, each after the platform call has taken effect. Reads of the background
 * sit between a before hook and an after hook. getBackgroundInner and performAction go straight to
 * super, so neither fires a hook. buttonAttached tracks whether the view is currently in a window.
 */
package com.renverio.renverio.widget.memoryrecycle.views;

import app.ui.widget.anim.recycle.callback.ConsumerCallback;
import app.common.core.widget.drawable.inner.ViewClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class YTButton extends AppCompatButton implements ViewClickListener {

    /**
     * True from onAttachedToWindow until onDetachedFromWindow; it is set before the super call, so
     * code run during attach or detach already sees the new value.
     */
    public boolean buttonAttached;

    /**
     * Built in code with no AttributeSet, so initFromAttributes is not run.
     */
    public YTButton(Context context) {
        super(context);
    }

    public YTButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ConsumerCallback.initFromAttributes(context, this, attrs);
    }

    public YTButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ConsumerCallback.initFromAttributes(context, this, attrs);
    }

    /**
     * Returns false whatever the view's enabled setting is.
     */
    @Override
    public boolean isEnabledState() {
        return false;
    }

    @Override
    public Drawable getBackground() {
        // The returned drawable is the one super gives back between the two hook calls.
        ConsumerCallback.beforeGetBackground(this);
        Drawable drawable = super.getBackground();
        ConsumerCallback.afterGetBackground(this);
        return drawable;
    }

    /**
     * Reads the background through super, so neither background hook fires.
     */
    @Override
    public Drawable getBackgroundInner() {
        return super.getBackground();
    }

    @Override
    public void performAction() {
        // Goes to super, so the background is cleared without onBackgroundDrawableSet firing.
        super.setBackgroundDrawable(null);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        // The hook runs after super, so it sees the new drawable installed; null is handed on as
        // is.
        ConsumerCallback.onBackgroundDrawableSet(this, background);
    }

    @Override
    public void setBackgroundResource(int resource) {
        // The framework's setBackgroundResource reaches the overridden setBackgroundDrawable, so
        // the drawable hook fires before the resource hook.
        super.setBackgroundResource(resource);
        ConsumerCallback.onBackgroundResourceSet(this, resource);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ConsumerCallback.onVisibilityChanged(this, visibility);
    }

    @Override
    public void onAttachedToWindow() {
        buttonAttached = true;
        super.onAttachedToWindow();
        ConsumerCallback.onViewAttached(this);
    }

    @Override
    public void onDetachedFromWindow() {
        buttonAttached = false;
        super.onDetachedFromWindow();
        ConsumerCallback.onViewDetached(this);
    }
}
