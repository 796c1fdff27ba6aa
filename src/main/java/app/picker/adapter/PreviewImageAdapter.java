/*
 * Supplies ViewPager pages for previewing a list of image paths, inflating a zoomable-image layout
 * for each page and returning the page view itself as its key. Pages carry their position as a
 * tag, but no image is set on them here. destroyItem clears the zoomable view before detaching it,
 * and setPrimaryItem reports the current position to the activity passed in.
 */
package app.picker.adapter;

import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.ui.imageview.BaseZoomableImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.widget.picker.activity.PreviewImageFromLocalActivity;

import java.util.List;

public class PreviewImageAdapter extends PagerAdapter {
    public Context context;
    public List<String> imagePaths;
    public LayoutInflater inflater;
    public int screenWidth, screenHeight;
    public BaseActivity activity;

    public PreviewImageAdapter(Context context, List<String> imagePaths, LayoutInflater inflater, int screenWidth, int screenHeight, BaseActivity activity) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.inflater = inflater;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.activity = activity;
    }


    @Override
    public int getCount() {
        return imagePaths == null ? 0 : imagePaths.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // On API level 8 (FROYO) and above the multi-touch layout is used; older versions get the
        // zoom-control layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            view = inflater.inflate(R.layout.nim_preview_image_layout_multi_touch, null);
        } else {
            view = inflater.inflate(R.layout.nim_preview_image_layout_zoom_control, null);
        }
        container.addView(view);
        view.setTag(position);

        // Overwrites the sizes given to the constructor with ScreenUtil's values on every page
        // creation.
        screenWidth = ScreenUtil.screenWidth;
        screenHeight = ScreenUtil.screenHeight;
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        BaseZoomableImageView baseZoomableImageView = (BaseZoomableImageView) (view.findViewById(R.id.imageView));
        baseZoomableImageView.clear();
        container.removeView(view);
    }

    /**
     * The cast requires the activity passed to the constructor to be a
     * PreviewImageFromLocalActivity.
     */
    @Override
    public void setPrimaryItem(View view, int position, Object object) {
        ((PreviewImageFromLocalActivity) activity).updateCurrentImageView(position);


    }

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and recreate every page instead of keeping
     * existing ones.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
