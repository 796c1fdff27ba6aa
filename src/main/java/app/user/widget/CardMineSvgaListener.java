/*
 * Glide listener for the user's own card list. Once an SVGA animation has loaded, it puts the
 * animation into the row's SVGA view and shows the first frame without playing it.
 */
package app.user.widget;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.opensource.svgaplayer.SVGADrawable;

import com.renverio.renverio.module.user.adapter.RvUserCardMineAdapter;

public class CardMineSvgaListener implements RequestListener<SVGADrawable> {
    public final RvUserCardMineAdapter.ViewHolder holder;

    public CardMineSvgaListener(RvUserCardMineAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(final GlideException e, final Object model, final Target<SVGADrawable> target, final boolean isFirstResource) {
        // Returning false lets Glide go on with its normal failure handling, such as showing an
        // error drawable, instead of treating the event as consumed.
        return false;
    }

    @Override
    public boolean onResourceReady(final SVGADrawable resource, final Object model, final Target<SVGADrawable> target, final DataSource dataSource, final boolean isFirstResource) {
        // The view update is posted to the view's UI-thread queue, so it runs after the current
        // callback returns.
        holder.mSVGAImageView.post(() -> {
            holder.mSVGAImageView.setVideoItem(resource.getVideoItem());
            holder.mSVGAImageView.stepToFrame(0, false);
        });
        // Returning false lets Glide still hand the drawable to its target.
        return false;
    }
}
