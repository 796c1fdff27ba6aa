/*
 * A SmartRefreshLayout header made of one ImageView that shows a static image while the user pulls
 * and an animated GIF while refreshing. The constructor inflates the layout, which must contain
 * iv_refresh_header. onStateChanged swaps the image as the state changes, and onFinish resets it
 * to the static picture. The drag, color and release callbacks are left empty, so the header does
 * not react to pull progress.
 */
package com.renverio.renverio.widget.refresh;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import app.image.request.ImageLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renverio.cpdd.R;

public class CustomRefreshHeader extends LinearLayout implements RefreshHeader {
    public ImageView imageView;

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout and returns this, so findViewById
        // searches the header itself.
        View view = inflate(context, R.layout.view_custom_refresh_header, this);
        imageView = view.findViewById(R.id.iv_refresh_header);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide in with the content as the user pulls rather than stay
        // fixed.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only two states change the image. Any other state, such as release-to-refresh, keeps the
        // current picture, so the GIF runs until onFinish.
        switch (newState) {
            case PullDownToRefresh:
                imageView.setImageResource(R.mipmap.refresh_static);
                break;
            case Refreshing:
                // Loads the GIF resource as an animated image into the same view.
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
    public int onFinish(RefreshLayout layout, boolean success) {
        imageView.setImageResource(R.mipmap.refresh_static);
        return 0;
    }
}
