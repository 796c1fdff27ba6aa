/*
 * Glide listener for the optional background image. On success it hands the bitmap to the rain
 * view as its second bitmap. On either outcome it then starts the drop image load, so a failed
 * background never stops the rain.
 */
package app.rain.drop;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;

public class RainImageCallback implements RequestListener<Bitmap> {

    public final RainManager owner;
    public final String imageUrl;

    public RainImageCallback(RainManager owner, String imageUrl) {
        this.owner = owner;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object pmodel, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // A null view means release ran first, and loadImageUrl passes this view to Glide, so the
        // chain ends here.
        if (owner.rainView != null) {
            owner.rainView.setSecondBitmap(resource);
            owner.loadImageUrl(imageUrl);
        }
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object pmodel, Target<Bitmap> target, boolean isFirstResource) {
        if (owner.rainView != null) {
            owner.loadImageUrl(imageUrl);
        }
        return false;
    }
}
