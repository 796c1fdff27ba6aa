/*
 * Glide listener for the card shop list. Once an SVGA animation has loaded, it makes the row's
 * SVGA view visible, loads the animation into it and moves it to the first frame.
 */
package app.user.widget;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.opensource.svgaplayer.SVGADrawable;

import android.view.View;

import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.module.user.adapter.RvUserCardShopAdapter;

public class CardShopSvgaListener implements RequestListener<SVGADrawable> {
    public final RvUserCardShopAdapter.ViewHolder holder;
    public final CardConfigBean cardBean;
    public final CardConfigBean otherBean;

    public CardShopSvgaListener(final RvUserCardShopAdapter.ViewHolder holder, final CardConfigBean cardBean, final CardConfigBean otherBean) {
        this.holder = holder;
        this.cardBean = cardBean;
        this.otherBean = otherBean;
    }

    @Override
    public boolean onLoadFailed(final GlideException e, final Object model, final Target<SVGADrawable> target, final boolean isFirstResource) {
        // Returning false leaves failure handling to Glide. The view's visibility is left as it
        // was.
        return false;
    }

    @Override
    public boolean onResourceReady(final SVGADrawable resource, final Object model, final Target<SVGADrawable> target, final DataSource dataSource, final boolean isFirstResource) {
        holder.svgaImageView.post(() -> {
            holder.svgaImageView.setVisibility(View.VISIBLE);
            holder.svgaImageView.setVideoItem(resource.getVideoItem());
            // The second argument to stepToFrame is whether to play from that frame. Playback
            // starts only when cardBean and otherBean are the same object by reference, not when
            // their contents are merely equal.
            holder.svgaImageView.stepToFrame(0, cardBean == otherBean);
        });
        // Returning false lets Glide still deliver the drawable to its target.
        return false;
    }
}
