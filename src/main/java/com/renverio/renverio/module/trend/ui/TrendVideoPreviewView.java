/*
 * Shows a video thumbnail with a centered play icon, sized to the video's aspect ratio. initViews
 * builds the two child image views and leaves the view hidden. bindTrend reads the trend's video,
 * computes a size, shows or hides itself, and loads the thumbnail into the inner image view at
 * that size. clearThumbnail asks the same image loader to clear the inner image view.
 */
package com.renverio.renverio.module.trend.ui;

import com.bumptech.glide.request.RequestOptions;

import app.image.request.ImageLoader;
import app.image.transform.FilterTransformation;
import app.common.util.CdnUrl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.TrendListBean;

public class TrendVideoPreviewView extends FrameLayout {

    public ImageView thumbnailView;

    /**
     * Null whenever the last bound trend had no video or an empty video path.
     */
    public TrendListBean.Video video;

    /**
     * Field initializers run after the FrameLayout constructor returns, so getResources works
     * here, and before initViews uses these values.
     */
    public int defaultWidth = getResources().getDimensionPixelOffset(R.dimen.dp_184);
    public int defaultHeight = getResources().getDimensionPixelOffset(R.dimen.dp_245);

    public int cornerRadius = getResources().getDimensionPixelOffset(R.dimen.dp_6);

    public TrendVideoPreviewView(@NonNull Context context) {
        this(context, null);
    }

    public TrendVideoPreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendVideoPreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Installing params up front means getLayoutParams in bindTrend returns a non-null object
        // even before the view is attached to a parent.
        setLayoutParams(params);
        thumbnailView = new ImageView(getContext());
        thumbnailView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        addView(thumbnailView);
        int length = getResources().getDimensionPixelOffset(R.dimen.dp_48);
        ImageView playView = new ImageView(getContext());
        FrameLayout.LayoutParams playParams = new LayoutParams(
                length, length
        );
        playParams.gravity = Gravity.CENTER;
        playView.setLayoutParams(playParams);
        playView.setImageResource(R.mipmap.ic_video_play_trend);
        addView(playView);
        // Stays hidden until bindTrend finds a video with a path.
        setVisibility(View.GONE);
    }

    public void bindTrend(TrendListBean.TrendBean trend, int maxWidth) {
        video = trend.getVideo();
        String thumbnailUrl = null;
        // A video without a path counts as no video: the size stays 0x0, no thumbnail is loaded
        // and the view is hidden.
        if (video == null || TextUtils.isEmpty(video.getPath())) {
            video = null;
        } else {
            thumbnailUrl = video.getThumbnail();
        }
        int width = 0, height = 0;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (video != null && !TextUtils.isEmpty(video.getPath())) {
            int realWidth = video.getWidth(), realHeight = video.getHeight();
            // A zero width or height falls back to the default box rather than dividing by zero.
            if (realWidth == 0 || realHeight == 0) {
                width = defaultWidth;
                height = defaultHeight;
            } else {
                // Landscape videos fill the given width, portrait ones the default height.
                if (realWidth > realHeight) {
                    width = maxWidth;
                    // Example: a 1920x1080 video with maxWidth 600 gives a height of 1080*600/1920
                    // = 337.5, truncated to 337.
                    height = (int) (realHeight * width / (realWidth * 1f));
                } else {
                    // Square videos also take this branch. Example: 720x1280 with a default height
                    // of 490 px gives a width of 720*490/1280 = 275.6, truncated to 275.
                    height = defaultHeight;
                    width = (int) (realWidth * height / (realHeight * 1f));
                }
            }
        }
        params.width = width;
        params.height = height;
        setLayoutParams(params);

        setVisibility(video == null ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            // The load is decoded at the computed width and height and uses the transformation
            // built from cornerRadius; the placeholder shows until the image arrives.
            ImageLoader.fromView(thumbnailView).load(CdnUrl.getVideoUrl(thumbnailUrl))
                    .transform(new FilterTransformation(cornerRadius))
                    .apply(new RequestOptions().placeholder(R.drawable.shape_image_place))
                    .override(width, height)
                    .into(thumbnailView);
        }

    }

    public void clearThumbnail() {
        // Gets the loader from the view's context, where bindTrend gets it from thumbnailView.
        ImageLoader.fromContext(getContext()).clear(thumbnailView);
    }
}
