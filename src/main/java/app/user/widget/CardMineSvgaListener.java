package app.user.widget;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import O0000o00.O000OoO.O0000O0o.O0000o0_2;

import com.renverio.renverio.module.user.adapter.RvUserCardMineAdapter;

/**
 * Puts the loaded resource into the holder's SVGA view. Both callbacks return false.
 */
public class CardMineSvgaListener implements RequestListener<O0000o0_2> {
    public final RvUserCardMineAdapter.ViewHolder holder;

    public CardMineSvgaListener(RvUserCardMineAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean O0000O0o(final GlideException e, final Object model, final Target<O0000o0_2> target, final boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean O0000O0o(final O0000o0_2 resource, final Object model, final Target<O0000o0_2> target, final DataSource dataSource, final boolean isFirstResource) {
        // Posting runs this on the view's UI thread after the current work, not inside this
        // callback.
        holder.mSVGAImageView.post(() -> {
            holder.mSVGAImageView.setVideoItem(resource.o00Ooo0o());
            // Called with false here, unlike the shop card, which passes true only for the same
            // bean.
            holder.mSVGAImageView.O000OoO0(0, false);
        });
        return false;
    }
}
