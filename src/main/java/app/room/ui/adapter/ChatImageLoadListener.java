/*
 * Glide request listener tied to one chat image row's holder. On success or failure it sets that
 * holder's progress bar to INVISIBLE, which keeps the bar's layout space.
 */
package app.room.ui.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;

/**
 * Hides the spinner when the load finishes, whether it succeeds or fails.
 */
public class ChatImageLoadListener implements RequestListener<Drawable> {
    public final RvRoomChatAdapter adapter;
    public final RvRoomChatAdapter.ImageHolder holder;

    public ChatImageLoadListener(RvRoomChatAdapter adapter, RvRoomChatAdapter.ImageHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.INVISIBLE);
        // Returning false lets Glide go on and set the drawable on the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.INVISIBLE);
        // False here as well, so Glide still handles the failure on the target the usual way, such
        // as showing any error drawable the request sets.
        return false;
    }
}
