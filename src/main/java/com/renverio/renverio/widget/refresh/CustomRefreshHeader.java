package com.renverio.renverio.widget.refresh;

import app.refresh.core.layout.api.LruCache2;
import app.refresh.core.layout.api.LifecycleEvent;
import app.refresh.core.layout.api.ImCallback;
import app.refresh.core.layout.state.RefreshState;
import app.refresh.core.layout.state.SpinnerStyle;
import app.image.request.ImageLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renverio.cpdd.R;

/**
 * Refresh header that shows a static image while being pulled and a GIF while refreshing. All
 * other callbacks do nothing.
 */
public class CustomRefreshHeader extends LinearLayout implements LruCache2 {
    public ImageView imageView;

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because the layout is attached to this, the returned view is this header, and the lookup
        // searches the inflated children.
        View view = inflate(context, R.layout.view_custom_refresh_header, this);
        imageView = view.findViewById(R.id.iv_refresh_header);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(ImCallback kernel, int height, int extendHeight) {

    }

    @Override
    public void onPulling(float percent, int offset, int height) {

    }

    @Override
    public void onReleasing(LifecycleEvent refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public boolean supportsHorizontalDrag() {
        return false;
    }

    @Override
    public void onAnimationStart(LifecycleEvent layout, int height, int maxDragHeight) {

    }

    @Override
    public void onPulledAway(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(LifecycleEvent refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only these two states change the image. Every other state keeps whatever image is
        // currently shown.
        switch (newState) {
            case PullDownToRefresh:
                imageView.setImageResource(R.mipmap.refresh_static);
                break;
            case Refreshing:
                ImageLoader.with(getContext())
                        .asGif()
                        .load(R.mipmap.refresh_gif)
                        .into(imageView);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(LifecycleEvent layout, boolean success) {
        // Resets to the static image so the next pull does not start with the GIF still running.
        imageView.setImageResource(R.mipmap.refresh_static);
        return 0;
    }
}
