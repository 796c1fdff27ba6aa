/*
 * Pages through a list of photos in a ViewPager, inflating one preview page per item with the
 * image, plus a video badge when the item is a video. Each page view is itself the key object,
 * which isViewFromObject compares by identity and destroyItem removes. Tapping the image calls the
 * optional click listener, and tapping the badge plays the item's title path as a local video.
 * When a page becomes primary, its position is pushed to the hosting activity.
 */
package app.picker.adapter;

import androidx.viewpager.widget.PagerAdapter;

import app.photo.model.Photo;
import app.main.common.utils.LocalVideoPlayer;
import app.common.util.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.picker.activity.PickerAlbumPreviewActivity;

import java.util.List;

public class AlbumPreviewAdapter extends PagerAdapter {

    public Context context;
    public List<Photo> items;

    public View.OnClickListener clickListener;

    public AlbumPreviewAdapter(Context context, List<Photo> photos) {
        this.context = context;
        this.items = photos;
    }

    /**
     * Returns this so it can be chained after the constructor; it must be set before pages are
     * created, since instantiateItem attaches it to each image only at creation.
     */
    public AlbumPreviewAdapter setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Photo photo = items.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_picker_preview, container, false);
        ImageView imageView = view.findViewById(R.id.imageView);
        ImageView videoTip = view.findViewById(R.id.iv_video_tip);
        videoTip.setVisibility(photo.isVideo() ? View.VISIBLE : View.INVISIBLE);
        view.setTag(position);
        loadImage(photo, imageView);

        if (clickListener != null)
            imageView.setOnClickListener(clickListener);

        videoTip.setOnClickListener(v -> {
            if (photo.isVideo()) {
                    LocalVideoPlayer.playVideo(context,
                            photo.getTitle()
                    );
                }
        });

        container.addView(view);
        return view;
    }

    /**
     * Runs on every primary-page update and casts context, so the adapter must be built with a
     * PickerAlbumPreviewActivity.
     */
    @Override
    public void setPrimaryItem(View view, int position, Object object) {
        ((PickerAlbumPreviewActivity) context).updateCurrentImageView(position);
    }

    /**
     * 加载图片
     *
     * @param item     图片
     * @param imageView ImageView
     */
    public final void loadImage(Photo item, ImageView imageView) {
        // A null photo or a null title path leaves the ImageView untouched; otherwise the path is
        // loaded with a fallback drawable shown on failure.
        if (item == null) {
            return;
        }
        String thumbnailPath = item.getTitle();
        if (thumbnailPath == null) {
            return;
        }

        ImageLoader.loadImageWithRes(context, thumbnailPath, imageView, R.drawable.nim_image_download_failed);
    }

}
