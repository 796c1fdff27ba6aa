/*
 * Relative layout that passes background, visibility and attachment changes to the static
 * ConsumerCallback hooks, each after super has applied it. Every background read sits between a
 * before and an after hook. getBackgroundInner and performAction reach the background through
 * super, so they fire no hook. relativeAttached says whether the layout is currently attached.
 */
package com.renverio.renverio.widget.memoryrecycle.views;

import app.ui.widget.anim.recycle.callback.ConsumerCallback;
import app.common.core.widget.drawable.inner.ViewClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class YTRelativeLayout extends RelativeLayout implements ViewClickListener {

    /**
     * Assigned before the super attach or detach call so that call already sees the updated state.
     */
    public boolean relativeAttached;

    /**
     * No attributes exist for a code-built layout, so the hook is not invoked.
     */
    public YTRelativeLayout(Context context) {
        super(context);
    }

    public YTRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ConsumerCallback.initFromAttributes(context, this, attrs);
    }

    public YTRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ConsumerCallback.initFromAttributes(context, this, attrs);
    }

    /**
     * Returns false for every enabled setting.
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
     * Direct read through super that avoids the before and after hooks.
     */
    @Override
    public Drawable getBackgroundInner() {
        return super.getBackground();
    }

    @Override
    public void performAction() {
        // The framework's setBackgroundDrawable never reaches the overridden setBackground, so
        // this clear fires no hook.
        super.setBackgroundDrawable(null);
    }

    @Override
    public void setBackground(Drawable background) {
        // The framework's setBackgroundResource calls through to here, so a resource change
        // triggers this drawable hook before the resource hook.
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
        relativeAttached = true;
        super.onAttachedToWindow();
        // The callback is told only after super completes the attach.
        ConsumerCallback.onViewAttached(this);
    }

    @Override
    public void onDetachedFromWindow() {
        relativeAttached = false;
        super.onDetachedFromWindow();
        ConsumerCallback.onViewDetached(this);
    }

}
