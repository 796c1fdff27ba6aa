/*
 * Linear layout that relays background, visibility and attachment changes to the static
 * ConsumerCallback hooks after the platform has applied them. Background reads are bracketed by
 * before and after hooks. getBackgroundInner and performAction go through super without firing
 * hooks. linearAttached shows whether the layout is in a window.
 */
package com.renverio.renverio.widget.memoryrecycle.views;

import app.ui.widget.anim.recycle.callback.ConsumerCallback;
import app.common.core.widget.drawable.inner.ViewClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class YTLinearLayout extends LinearLayout implements ViewClickListener {

    /**
     * Updated before each super attach or detach call, so work done inside those calls sees the
     * new value.
     */
    public boolean linearAttached;

    /**
     * Constructed in code, so there are no attributes for the hook to read.
     */
    public YTLinearLayout(Context context) {
        super(context);
    }

    public YTLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ConsumerCallback.initFromAttributes(context, this, attrs);
    }

    public YTLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ConsumerCallback.initFromAttributes(context, this, attrs);
    }

    /**
     * Yields false irrespective of the enabled setting.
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
     * Fetches the background from super without firing the hooks.
     */
    @Override
    public Drawable getBackgroundInner() {
        return super.getBackground();
    }

    @Override
    public void performAction() {
        // View's setBackgroundDrawable does not call back into the overridden setBackground, so no
        // hook fires on this clear.
        super.setBackgroundDrawable(null);
    }

    @Override
    public void setBackground(Drawable background) {
        // Also reached from the framework's setBackgroundResource, so that path fires this
        // drawable hook before the resource hook.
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
        linearAttached = true;
        super.onAttachedToWindow();
        // The callback fires once super has finished attaching.
        ConsumerCallback.onViewAttached(this);
    }

    @Override
    public void onDetachedFromWindow() {
        linearAttached = false;
        super.onDetachedFromWindow();
        ConsumerCallback.onViewDetached(this);
    }

}
