/*
 * Constraint layout that sends background, visibility and attachment changes to the static
 * ConsumerCallback hooks, always after super has applied them. Each background read is wrapped in
 * before and after hooks. getBackgroundInner and performAction reach the background through super
 * and fire no hook. constraintAttached mirrors whether the layout is attached to a window.
 */
package com.renverio.renverio.widget.memoryrecycle.views;

import app.ui.widget.anim.recycle.callback.ConsumerCallback;
import app.common.core.widget.drawable.inner.ViewClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class YTConstraintLayout extends ConstraintLayout implements ViewClickListener {

    /**
     * Flipped before each super attach or detach call, so code running inside those calls already
     * sees the new value.
     */
    public boolean constraintAttached;

    /**
     * There are no XML attributes here, so the attribute hook is skipped.
     */
    public YTConstraintLayout(Context context) {
        super(context);
    }

    public YTConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ConsumerCallback.initFromAttributes(context, this, attrs);
    }

    public YTConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ConsumerCallback.initFromAttributes(context, this, attrs);
    }

    /**
     * Answers false regardless of whether the view is enabled.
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

    /**
     * Plain read through super that bypasses the before and after hooks.
     */
    @Override
    public Drawable getBackgroundInner() {
        return super.getBackground();
    }

    @Override
    public void performAction() {
        // View's setBackgroundDrawable does not route through the overridden setBackground, so
        // clearing here fires no hook.
        super.setBackgroundDrawable(null);
    }

    @Override
    public void setBackground(Drawable background) {
        // Background changes reach the callback only through this override; the framework's
        // setBackgroundResource also calls it, so a resource change fires the drawable hook and
        // then the resource hook.
        super.setBackground(background);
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

    @Override
    public void onAttachedToWindow() {
        constraintAttached = true;
        super.onAttachedToWindow();
        // Notified after super, so the layout is already attached when the callback runs.
        ConsumerCallback.onViewAttached(this);
    }

    @Override
    public void onDetachedFromWindow() {
        constraintAttached = false;
        super.onDetachedFromWindow();
        ConsumerCallback.onViewDetached(this);
    }
}
