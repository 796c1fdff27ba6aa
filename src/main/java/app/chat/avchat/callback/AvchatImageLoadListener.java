/*
 * Glide listener that sends an image message from the call screen once the bitmap finishes
 * loading. A loaded bitmap supplies its real width and height, and a failed load sends a fixed 150
 * by 150 size. Both paths post the send to the UI thread.
 */
package app.chat.avchat.callback;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

/**
 * 图片加载监听
 */
public class AvchatImageLoadListener implements RequestListener<Bitmap> {
    public final ChatAvchatActivity activity;
    public final String text;

    public AvchatImageLoadListener(ChatAvchatActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        activity.runOnUiThread(() -> ChatAvchatActivity.accessSendImageMessage(activity,
                text, 150, 150));
        // Returning false lets Glide go on with its normal failure handling, such as showing an
        // error placeholder on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        activity.runOnUiThread(() -> ChatAvchatActivity.accessSendImageMessage(activity,
                text, resource.getWidth(), resource.getHeight()));
        // Returning false leaves delivery of the bitmap to the target as usual.
        return false;
    }
}
