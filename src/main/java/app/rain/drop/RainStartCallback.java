package app.rain.drop;

import O0000o00.O0000OoO.O0000O0o.O0000Oo.O0000O0o_2;
import O0000o00.O0000OoO.O0000O0o.O0000Oo.O0000OOo.O000o0o0;
import O0000o00.O0000OoO.O0000O0o.O0000o0.O0000o00_2;
import O0000o00.O0000OoO.O0000O0o.O0000o0.O0000O0o.O000OO_2;

import android.graphics.Bitmap;

/**
 * Listener for the rain image load; success configures the view and starts the effect, failure
 * tears the overlay down.
 */
public class RainStartCallback implements O0000o00_2<Bitmap> {

    public final RainManager owner;

    public RainStartCallback(RainManager owner) {
        this.owner = owner;
    }


    @Override
    public boolean O0000O0o(O000o0o0 e, Object model, O000OO_2<Bitmap> target, boolean isFirstResource) {
        if (owner.rainView != null) {
            // Release runs later on the view's message queue, not inside the callback.
            owner.rainView.post(() -> owner.release());
        }
        return false;
    }

    @Override
    public boolean O0000O0o(Bitmap imageBitmap, Object pmodel, O000OO_2<Bitmap> target, O0000O0o_2 dataSource, boolean isFirstResource) {
        if (owner.rainView != null) {
            owner.rainView.post(() -> {
                // Checked again because release() may null rainView before the posted task runs.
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
