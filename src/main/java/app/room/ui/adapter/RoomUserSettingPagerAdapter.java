/*
 * Pager over a fixed list of prebuilt RoomUserSettingView pages. instantiateItem attaches the view
 * at that index and destroyItem detaches it, so the same view objects are reused and keep their
 * state when swiped back. The title is stored but not read here.
 */
package app.room.ui.adapter;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.module.room.ui.RoomUserSettingView;

import java.util.List;

public class RoomUserSettingPagerAdapter extends PagerAdapter {

    public String title;
    public Context context;
    public List<RoomUserSettingView> views;

    public RoomUserSettingPagerAdapter(Context context, String title, List<RoomUserSettingView> views) {
        this.context = context;
        this.title = title;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RoomUserSettingView view = views.get(position);
        // A view can be added only while it has no parent; destroyItem removing it keeps that true
        // when the page is created again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
