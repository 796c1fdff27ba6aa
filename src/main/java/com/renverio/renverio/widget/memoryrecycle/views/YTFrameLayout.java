/*
 * Frame layout whose background, visibility and attachment changes are passed to the static
 * ConsumerCallback hooks once super has applied them. Background reads run between before and
 * after hooks. getBackgroundInner and performAction use super and fire no hooks. frameAttached
 * reflects whether the layout sits in a window.
 */
package com.renverio.renverio.widget.memoryrecycle.views;

import app.ui.widget.anim.recycle.callback.ConsumerCallback;
import app.common.core.widget.drawable.inner.ViewClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YTFrameLayout extends FrameLayout implements ViewClickListener {

    /**
     * Changed ahead of the super attach or detach call, so code inside it sees the new state.
     */
    public boolean frameAttached;

    /**
     * Created without attributes, so the attribute hook does not run.
     */
    public YTFrameLayout(Context context) {
        super(context);
    }

    public YTFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ConsumerCallback.initFromAttributes(context, this, attrs);
    }

    public YTFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ConsumerCallback.initFromAttributes(context, this, attrs);
    }

    /**
     * Always false, independent of the view's enabled setting.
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
     * Returns super's background without firing any hook.
     */
    @Override
    public Drawable getBackgroundInner() {
        return super.getBackground();
    }

    @Override
    public void performAction() {
        // View's setBackground forwards to setBackgroundDrawable, which this class does not
        // override, so clearing here notifies no one.
        super.setBackground(null);
    }

    @Override
    public void setBackground(Drawable background) {
        // The framework's setBackgroundResource calls this override too, so a resource change
        // fires this drawable hook before the resource hook.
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

    @Override
    public void onAttachedToWindow() {
        frameAttached = true;
        super.onAttachedToWindow();
        // Runs after super so the callback sees a fully attached layout.
        ConsumerCallback.onViewAttached(this);
    }

    @Override
    public void onDetachedFromWindow() {
        frameAttached = false;
        super.onDetachedFromWindow();
        ConsumerCallback.onViewDetached(this);
    }

}
