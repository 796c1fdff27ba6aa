/*
 * Pages through ImageInfo items in a ViewPager and reuses page views that destroyItem retired into
 * a LinkedList. Each item shows either the video container or the image container, chosen by
 * isOriginal. Image pages show a thumbnail and a progress view while the full image loads through
 * ItemImageLoadListener, and a long press hands the shown bitmap to the pool callback.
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

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.dallara.FingerView;
import com.renverio.renverio.widget.dallara.WatcherVideoView;

import java.util.ArrayList;
import java.util.LinkedList;

public class WatcherItemAdapter extends PagerAdapter {

    public Context context;
    public ArrayList<ImageInfo> items;
    public View.OnClickListener clickListener;
    public FingerView.OnAlphaChangeListener alphaListener;
    public ResultCallback<Bitmap> pool;

    /**
     * destroyItem appends retired views here and instantiateItem takes the oldest first; the list
     * only grows when pages are destroyed faster than new ones are created.
     */
    public LinkedList<View> recycledViews = new LinkedList<>();

    public WatcherItemAdapter(Context context, ArrayList<ImageInfo> messages,
                       View.OnClickListener clickListener, FingerView.OnAlphaChangeListener alphaListener,
                       ResultCallback<Bitmap> pool) {
        this.context = context;
        this.items = messages;
        this.clickListener = clickListener;
        this.alphaListener = alphaListener;
        this.pool = pool;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageInfo info = items.get(position);
        View view;

        // A reused view keeps its old listeners and visibility, which is why the code below resets
        // the finger listener, both containers and, for images, the thumbnail, progress and image
        // views.
        if (recycledViews.size() == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_vp_watcher, container, false);
        } else {
            view = recycledViews.removeFirst();
        }

        FingerView finger = view.findViewById(R.id.layout_finger);
        finger.setOnAlphaChangeListener(alphaListener);

        View layoutVideoContainer = view.findViewById(R.id.layout_video_container);
        View layoutImageContainer = view.findViewById(R.id.layout_image_container);

        // true selects the video layout and hides the image one; false does the reverse.
        boolean isVideo = info.isOriginal();

        layoutImageContainer.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        layoutVideoContainer.setVisibility(isVideo ? View.VISIBLE : View.GONE);

        if (isVideo) {
            bindVideo(info, layoutVideoContainer);
        } else {
            bindImage(info, layoutImageContainer);
        }

        view.setTag(position);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The view is queued before its requests are cleared, but both steps finish in this call,
        // so the next instantiateItem always gets a view whose loads are already cleared.
        recycledViews.add(view);
        ImageView ivThumb = view.findViewById(R.id.iv_thumbnail);
        ImageView ivImage = view.findViewById(R.id.iv_image);

        if (ivThumb != null) {
            app.image.request.ImageLoader.with(ivThumb).clear(ivThumb);
        }
        if (ivImage != null) {
            app.image.request.ImageLoader.with(ivImage).clear(ivImage);
        }
    }

    /**
     * Video pages set no click or long-press listener on the container here, unlike image pages.
     */
    public final void bindVideo(ImageInfo info, View layoutVideoContainer) {
        WatcherVideoView videoView = layoutVideoContainer.findViewById(R.id.watcher_video_view);
        videoView.setWatcherItem(info);
    }

    public final void bindImage(final ImageInfo info, View view) {
        final ImageView image = view.findViewById(R.id.iv_image);
        final ImageView thumb = view.findViewById(R.id.iv_thumbnail);
        image.setOnClickListener(clickListener);
        image.setOnLongClickListener(v -> {
            Drawable drawable = image.getDrawable();
            Bitmap bitmap = (drawable instanceof BitmapDrawable)
                    ? ((BitmapDrawable) drawable).getBitmap() : null;
            pool.onResult(bitmap);
            return false;
        });
        thumb.setVisibility(View.VISIBLE);
        View progress = view.findViewById(R.id.progress);
        // Progress and thumbnail are made visible and the image invisible on every bind, undoing
        // any fades a recycled view kept from its last load; the listener reverses them on
        // success.
        progress.setVisibility(View.VISIBLE);
        app.image.request.ImageLoader.with(context).load(info.getPath()).into(thumb);
        image.setVisibility(View.INVISIBLE);
        // The full image loads from the URL over the thumbnail loaded from the local path; after a
        // failed load only the progress view is hidden, and the image stays invisible.
        ImageLoader.loadImageWithListener(context, info.getUrl(), image,
                new ItemImageLoadListener(this, progress, thumb, image));
    }
}
