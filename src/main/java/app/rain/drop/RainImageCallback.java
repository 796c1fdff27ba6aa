package app.rain.drop;

import O0000o00.O0000OoO.O0000O0o.O0000Oo.O0000O0o_2;
import O0000o00.O0000OoO.O0000O0o.O0000Oo.O0000OOo.O000o0o0;
import O0000o00.O0000OoO.O0000O0o.O0000o0.O0000o00_2;
import O0000o00.O0000OoO.O0000O0o.O0000o0.O0000O0o.O000OO_2;

import android.graphics.Bitmap;

/**
 * Listener for the background image load; success or failure both go on to load the rain image at
 * imageUrl.
 */
public class RainImageCallback implements O0000o00_2<Bitmap> {

    public final RainManager owner;
    public final String imageUrl;

    public RainImageCallback(RainManager owner, String imageUrl) {
        this.owner = owner;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean O0000O0o(Bitmap resource, Object pmodel, O000OO_2<Bitmap> target, O0000O0o_2 dataSource, boolean isFirstResource) {
        // The background is applied only while the view still exists, since release() nulls it.
        if (owner.rainView != null) {
            owner.rainView.setSecondBitmap(resource);
            owner.loadImageUrl(imageUrl);
        }
        return false;
    }

    @Override
    public boolean O0000O0o(O000o0o0 e, Object pmodel, O000OO_2<Bitmap> target, boolean isFirstResource) {
        // A failed background load still starts the rain, just without a background.
        owner.loadImageUrl(imageUrl);
        return false;
    }
}
