/*
 * Glide listener for the full image on a chat message page. A successful load hides the progress
 * container, fades the thumbnail to invisible and reveals the image; a failed load only hides the
 * progress container.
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

public class MessageImageLoadListener implements RequestListener<Drawable> {

    public final MessageWatcherAdapter adapter;
    public final View container;
    public final ImageView thumbnail;
    public final ImageView image;

    public MessageImageLoadListener(MessageWatcherAdapter adapter, View container, ImageView thumbnail,
                             ImageView image) {
        this.adapter = adapter;
        this.container = container;
        this.thumbnail = thumbnail;
        this.image = image;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                           DataSource dataSource, boolean isFirstResource) {
        // The three fades are posted to the container so that they run on its UI thread once
        // Glide's callback finishes.
        container.post(() -> {
            ViewAnimUtils.fadeOut(container);
            ViewAnimUtils.fadeOutInvisibleNoListener(thumbnail);
            ViewAnimUtils.fadeIn(image);
        });
        // false means the event is not consumed, so Glide still delivers the drawable into the
        // target before the posted fades run.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                           boolean isFirstResource) {
        // Only the progress indicator goes away on failure; the thumbnail loaded by the adapter
        // stays on screen.
        container.post(() -> ViewAnimUtils.fadeOut(container));
        return false;
    }
}
