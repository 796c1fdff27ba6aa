/*
 * Glide listener for the drop image. On failure it posts release to the view's queue. On success
 * it posts a step that turns on random speed, wind and rotation, passes a 0.5 to 1 scale range,
 * sets the bitmap and restarts the view. Both methods return false, so Glide still delivers the
 * result to its target.
 */
package app.rain.drop;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;

public class RainStartCallback implements RequestListener<Bitmap> {

    public final RainManager owner;

    public RainStartCallback(RainManager owner) {
        this.owner = owner;
    }


    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        if (owner.rainView != null) {
            owner.rainView.post(() -> owner.release());
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap imageBitmap, Object pmodel, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        if (owner.rainView != null) {
            owner.rainView.post(() -> {
                // Checked again inside the posted step, because release may run between posting
                // and execution.
                if (owner.rainView == null) {
                    return;
                }
                owner.rainView.setRandomSpeed(true);
                owner.rainView.setRandomWind(true);
                owner.rainView.setSpeedRandom(true, 1f, 1.1f);
                owner.rainView.setChangeWind(true);
                owner.rainView.setRotate(true);
                owner.rainView.setScaleRange(true, 0.5f, 1f);
                owner.rainView.setBitmap(imageBitmap);
                owner.rainView.restartWithImage();
            });
        }
        return false;
    }


}
