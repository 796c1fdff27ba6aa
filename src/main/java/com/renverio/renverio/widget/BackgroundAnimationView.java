/*
 * Fades images in over a placeholder using a two-layer LayerDrawable, with the placeholder
 * underneath and the current image on top. setImageDrawable swaps the top layer and restarts a
 * ValueAnimator that raises that layer's alpha from 0 to 255. On each frame the animator sets the
 * whole layer stack back as the view's drawable. The bitmap and resource setters do nothing, so
 * images arrive only as drawables.
 */
package com.renverio.renverio.widget;

import app.ui.widget.anim.BackgroundAnimationListener;
import app.common.util.AppLogger;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.renverio.cpdd.R;

public class BackgroundAnimationView extends AppCompatImageView {

    /**
     * Used both as layer indexes and as layer ids, and initLayers gives index 0 id 0 and index 1
     * id 1, so either use finds the same layer.
     */
    public final int backgroundLayerId = 0;
    public final int foregroundLayerId = 1;
    public Drawable colorDrawable;
    public LayerDrawable layers;
    public ValueAnimator animator;
    public int duration;

    public BackgroundAnimationView(Context context) {
        this(context, null);
    }

    public BackgroundAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Styled attribute index 0 is read as the fade duration in ms, defaulting to 500, and
        // index 1 as the placeholder drawable.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.BackgroundAnimationView);
        colorDrawable = ta.getDrawable(1);
        duration = ta.getInt(0, 500);
        ta.recycle();

        initLayers();
        initAnimator();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Intentionally empty
    }

    @Override
    public Drawable getDrawable() {
        // While layers is still null, as it is during the superclass constructor, this lookup
        // throws and the plain ImageView drawable is returned instead.
        try {
            return layers.getDrawable(foregroundLayerId);
        } catch (Exception ignore) {
        }
        return super.getDrawable();
    }

    @Override
    public void setForeground(Drawable drawable) {
        // Replaces the top layer of the stack rather than setting a View foreground.
        layers.setDrawableByLayerId(foregroundLayerId, drawable);
    }

    @Override
    public void setImageResource(int resId) {
        // Intentionally empty
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (null != drawable) {
            setForeground(drawable);
            startAnimation();
        }
    }

    public void startAnimation() {
        animator.start();
    }

    public final void initAnimator() {
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            try {
                // Maps the 0..1 animated value to an alpha, so 0.5 gives (int) 127.5 = 127.
                int alpha = (int) (255 * (float) animation.getAnimatedValue());
                layers.getDrawable(foregroundLayerId).setAlpha(alpha);
                BackgroundAnimationView.super.setImageDrawable(layers);
            } catch (Exception e) {
                AppLogger.getInstance().writeLog(BackgroundAnimationView.class.getSimpleName(), "animation", e);
            }
        });
        animator.addListener(new BackgroundAnimationListener(this));
    }

    public final void initLayers() {
        if (null == colorDrawable) {
            colorDrawable = getContext().getDrawable(R.color.color_66);
        }
        // Both layers start as the same placeholder instance, so the view shows only the
        // placeholder until an image arrives.
        layers = new LayerDrawable(new Drawable[]{colorDrawable, colorDrawable});
        layers.setId(backgroundLayerId, 0);
        layers.setId(foregroundLayerId, 1);
        super.setImageDrawable(layers);
    }
}
