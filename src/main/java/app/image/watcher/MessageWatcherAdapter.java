/*
 * Pages through chat messages in a ViewPager, inflating one watcher page per message and showing
 * either its image part or its video part according to the attachment type. Image pages load a
 * thumbnail first and the full image through a MessageImageLoadListener that swaps the two when
 * ready. A long press hands the pool callback the shown bitmap, or null for videos. Each page is
 * inflated fresh, and its Glide requests are cleared when the page is destroyed.
 */
package app.image.watcher;

import androidx.viewpager.widget.PagerAdapter;

import app.callback.ResultCallback;
import app.common.util.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.dallara.FingerView;
import com.renverio.renverio.widget.dallara.WatcherVideoView;

import java.util.List;

public class MessageWatcherAdapter extends PagerAdapter {

    public Context context;
    public List<IMMessage> messages;
    public View.OnClickListener clickListener;
    public FingerView.OnAlphaChangeListener alphaListener;
    public ResultCallback<Bitmap> pool;

    public MessageWatcherAdapter(Context context, List<IMMessage> messages,
                          View.OnClickListener clickListener, FingerView.OnAlphaChangeListener alphaListener,
                          ResultCallback<Bitmap> pool) {
        this.context = context;
        this.messages = messages;
        this.clickListener = clickListener;
        this.alphaListener = alphaListener;
        this.pool = pool;
    }

    @Override
    public int getCount() {
        // messages is read directly, so after the list changes notifyDataSetChanged must be called
        // for ViewPager to see the new count.
        return messages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        IMMessage msg = messages.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.item_vp_watcher, container, false);
        FingerView finger = view.findViewById(R.id.layout_finger);
        finger.setOnAlphaChangeListener(alphaListener);

        View layoutVideoContainer = view.findViewById(R.id.layout_video_container);
        View layoutImageContainer = view.findViewById(R.id.layout_image_container);

        MsgAttachment attachment = msg.getAttachment();

        // Both containers start hidden, so an attachment that is neither an image nor a video
        // leaves the page empty.
        layoutImageContainer.setVisibility(View.GONE);
        layoutVideoContainer.setVisibility(View.GONE);

        if (attachment instanceof ImageAttachment) {
            layoutImageContainer.setVisibility(View.VISIBLE);
            bindImage((ImageAttachment) attachment, layoutImageContainer, position);
        } else if (attachment instanceof VideoAttachment) {
            layoutVideoContainer.setVisibility(View.VISIBLE);
            bindVideo(msg, layoutVideoContainer);
        }

        // Stores the adapter position on the page's root view.
        view.setTag(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        ImageView ivThumb = view.findViewById(R.id.iv_thumbnail);
        ImageView ivImage = view.findViewById(R.id.iv_image);

        if (ivThumb != null) {
            // Clearing cancels any pending load for the removed page and releases the resources
            // Glide had set on these views.
            app.image.request.ImageLoader.with(ivThumb).clear(ivThumb);
        }
        if (ivImage != null) {
            app.image.request.ImageLoader.with(ivImage).clear(ivImage);
        }
    }

    public final void bindVideo(IMMessage message, View layoutVideoContainer) {
        WatcherVideoView videoView = layoutVideoContainer.findViewById(R.id.watcher_video_view);
        layoutVideoContainer.setOnClickListener(clickListener);
        // A video has no bitmap to offer, so a long press passes null; returning false leaves the
        // long click unconsumed.
        layoutVideoContainer.setOnLongClickListener(v -> {
            pool.onResult(null);
            return false;
        });
        videoView.setMessage(message);
    }

    public final void bindImage(ImageAttachment info, View view, int tag) {
        final ImageView thumb = view.findViewById(R.id.iv_thumbnail);
        final ImageView image = view.findViewById(R.id.iv_image);
        image.setOnClickListener(clickListener);
        // The drawable is read at the moment of the press, so the callback gets null if nothing is
        // set yet or the drawable is not a BitmapDrawable.
        image.setOnLongClickListener(v -> {
            Drawable drawable = image.getDrawable();
            Bitmap bitmap = (drawable instanceof BitmapDrawable)
                    ? ((BitmapDrawable) drawable).getBitmap() : null;
            pool.onResult(bitmap);
            return false;
        });
        View progress = view.findViewById(R.id.progress);
        thumb.setVisibility(View.VISIBLE);
        // The thumbnail comes from the local thumb path and shows at once, while the full image
        // loads from the URL; the listener then fades the thumbnail out and the image in.
        app.image.request.ImageLoader.with(context).load(info.getThumbPath()).into(thumb);
        ImageLoader.loadImageWithListener(context, info.getUrl(), image,
                new MessageImageLoadListener(this, progress, thumb, image));
    }
}
