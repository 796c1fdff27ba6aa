/*
 * An ImageView whose background and image setters, getters, visibility changes and attach or
 * detach all report to the static ConsumerCallback helper. It also implements the same-named
 * interface, whose Inner getters read the drawables without any hook. Each setter calls super
 * first and notifies afterwards, and each getter is bracketed by before and after calls.
 * performAction and consume clear the background and the image through super, so clearing them
 * does not report back to the helper.
 */
package com.renverio.renverio.widget.memoryrecycle.views;

import app.ui.widget.anim.recycle.callback.ConsumerCallback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that reports both background and image-drawable changes to ConsumerCallback. It never
 * blocks recycling.
 */
public class YTImageView extends AppCompatImageView implements app.common.core.widget.drawable.inner.ConsumerCallback {

    /**
     * Set before super's attach work and cleared before super's detach work, so the framework and
     * the helper's hooks already see the new state.
     */
    public boolean imageViewAttached;

    public YTImageView(Context context) {
        // Without attributes, the helper's attribute setup is not run.
        super(context);
    }

    public YTImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ConsumerCallback.initFromAttributes(context, this, attrs);
    }

    public YTImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ConsumerCallback.initFromAttributes(context, this, attrs);
    }

    @Override
    public boolean isEnabledState() {
        // Always false, whatever the view's state.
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
        super.setBackgroundDrawable(null);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        ConsumerCallback.onBackgroundDrawableSet(this, background);
    }

    @Override
    public void setBackgroundResource(int resource) {
        // The framework's setBackgroundResource sets the loaded drawable through
        // setBackgroundDrawable, so the drawable hook fires before the resource hook.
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
        imageViewAttached = true;
        super.onAttachedToWindow();
        ConsumerCallback.onViewAttached(this);
    }

    @Override
    public void onDetachedFromWindow() {
        imageViewAttached = false;
        super.onDetachedFromWindow();
        ConsumerCallback.onViewDetached(this);
    }

    @Override
    public Drawable getDrawable() {
        ConsumerCallback.beforeGetImageDrawable(this);
        Drawable drawable = super.getDrawable();
        ConsumerCallback.afterGetImageDrawable(this);
        return drawable;
    }

    @Override
    public Drawable getImageDrawableInner() {
        return super.getDrawable();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        ConsumerCallback.onImageDrawableSet(this, drawable);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        ConsumerCallback.onImageResourceSet(this, resId);
    }

    @Override
    public void consume() {
        super.setImageDrawable(null);
    }
}
