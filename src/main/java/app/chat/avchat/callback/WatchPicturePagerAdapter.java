/*
 * Supplies one zoomable picture page for each media item of the picture viewer. Only the page at
 * the current index loads its picture when it is created, and other pages wait for a page change.
 * Every page is rebuilt after a data change.
 */
package app.chat.avchat.callback;

import androidx.viewpager.widget.PagerAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.ui.imageview.BaseZoomableImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.WatchPictureActivity;

public class WatchPicturePagerAdapter extends PagerAdapter {
    public final WatchPictureActivity activity;

    public WatchPicturePagerAdapter(WatchPictureActivity activity) {
        this.activity = activity;
    }

    public int getCount() {
        // A null item list counts as zero pages.
        return WatchPictureActivity.getMediaItems(this.activity) == null ? 0 : WatchPictureActivity.getMediaItems(this.activity).size();
    }

    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own view, as returned by instantiateItem.
        return view == object;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.nim_image_layout_multi_touch, null);
        // As an ARGB int, -16777216 is 0xFF000000, which is opaque black.
        view.setBackgroundColor(-16777216);
        container.addView(view);
        // The position is stored on the page view as a boxed Integer tag.
        view.setTag(Integer.valueOf(position));
        if (position == WatchPictureActivity.getCurrentIndex(this.activity)) {
            WatchPictureActivity.loadPictureAt(this.activity, position);
        }
        return view;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        ((BaseZoomableImageView) view.findViewById(R.id.watch_image_view)).clear();
        container.removeView(view);
    }

    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat every page as gone on notifyDataSetChanged, so all
        // pages are destroyed and created again.
        return POSITION_NONE;
    }
}
