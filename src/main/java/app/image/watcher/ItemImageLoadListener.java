/*
 * Glide listener for a watcher page's full-size image. On success it fades out the progress
 * container and the thumbnail and fades in the image; on failure it only fades out the container.
 */
package app.image.watcher;

import app.common.util.ViewAnimUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ItemImageLoadListener implements RequestListener<Drawable> {

    public final WatcherItemAdapter adapter;
    public final View container;
    public final ImageView thumbnail;
    public final ImageView image;

    public ItemImageLoadListener(WatcherItemAdapter adapter, View container, ImageView thumbnail,
                          ImageView image) {
        this.adapter = adapter;
        this.container = container;
        this.thumbnail = thumbnail;
        this.image = image;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                           DataSource dataSource, boolean isFirstResource) {
        // post queues the animations on the view's UI thread to run after Glide's callback has
        // returned, rather than inside it.
        container.post(() -> {
            ViewAnimUtils.fadeOut(container);
            ViewAnimUtils.fadeOutInvisibleNoListener(thumbnail);
            ViewAnimUtils.fadeIn(image);
        });
        // Returning false lets Glide set the drawable on the target itself, so the image already
        // has content when it fades in.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                           boolean isFirstResource) {
        // On failure the thumbnail is not touched and the image is not faded in, so the page keeps
        // showing the thumbnail.
        container.post(() -> ViewAnimUtils.fadeOut(container));
        return false;
    }
}
