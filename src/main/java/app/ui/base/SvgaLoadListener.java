/*
 * Glide request listener for SVGA animations in list rows. When the drawable is ready, it loads
 * the animation's video item into the row's SVGAImageView, steps to the first frame and tags the
 * view with the request key. Both callbacks return false, leaving normal handling to Glide.
 */
package app.ui.base;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.opensource.svgaplayer.SVGADrawable;

import com.renverio.renverio.base.SvgaTestActivity;

public class SvgaLoadListener implements RequestListener<SVGADrawable> {
    public final SvgaTestActivity.Adapter adapter;
    public final SvgaTestActivity.ViewHolder holder;
    public final String key;

    public SvgaLoadListener(SvgaTestActivity.Adapter adapter, SvgaTestActivity.ViewHolder holder, String key) {
        this.adapter = adapter;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public boolean onResourceReady(SVGADrawable resource, Object model, Target<SVGADrawable> target, DataSource dataSource, boolean isFirstResource) {
        // Posting queues the view update on the view's message queue instead of running it inside
        // the Glide callback.
        holder.mSVGAImageView.post(() -> {
            holder.mSVGAImageView.setVideoItem(resource.getVideoItem());
            // The true flag makes the player start playing from frame 0, not just display it.
            holder.mSVGAImageView.stepToFrame(0, true);
            // The tag records which key's animation the view now holds, so code reading it can
            // compare rows.
            holder.mSVGAImageView.setTag(key);
        });
        // Returning false tells Glide the event was not consumed, so the target still receives the
        // resource.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<SVGADrawable> target, boolean isFirstResource) {
        // False leaves failure handling to Glide and the target.
        return false;
    }
}
