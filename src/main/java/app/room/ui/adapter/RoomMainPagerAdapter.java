/*
 * Pages of the live room screen. Each page inflates a layout that holds a fragment container and a
 * theme background, and gives both ids derived from its position so they stay distinct across
 * pages. When the UI config says to remember the room background, the last theme stored in prefs
 * is loaded into it. addItem does not notify the pager, so the caller must call
 * notifyDataSetChanged after adding.
 */
package app.room.ui.adapter;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.common.util.CdnUrl;
import app.image.request.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomMainItem;
import com.renverio.renverio.bean.UIConfigBean;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.RoomViewPager;

import java.util.ArrayList;
import java.util.List;

public class RoomMainPagerAdapter extends PagerAdapter {

    public UIConfigBean uiConfig;
    public Context context;
    public RoomViewPager viewPager;
    public List<RoomMainItem> items = new ArrayList<>();

    public RoomMainPagerAdapter(Context context, RoomViewPager viewPager) {
        // The UI config is read once here, so pages built later still use this snapshot.
        uiConfig = UserDataManager.getInstance().getUiConfig();
        this.context = context;
        this.viewPager = viewPager;
    }

    public void addItem(RoomMainItem item) {
        items.add(item);
    }

    public RoomMainItem getItem(int currentItem) {
        return items.get(currentItem);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.adapter_room_live_main, container, false);

        View fragmentView = inflate.findViewById(R.id.layout_fragment);
        // Gives each page its own container id so a fragment can be placed in it by id; for
        // example, page 2 gets 10002. getItemPosition looks up the same id.
        fragmentView.setId(position + 10000);

        BackgroundAnimationView ivTheme = inflate.findViewById(R.id.iv_theme);
        // Theme views use a separate 100000 base, so page 2 gets 100002. This keeps them apart
        // from the container ids for the first 90000 pages.
        ivTheme.setId(position + 100000);

        String lastRoomTheme = AppPrefs.getInstance().getLastRoomTheme();
        // A stored value that does not start with "http" is treated as a theme key and turned into
        // a CDN URL.
        if (!lastRoomTheme.startsWith("http")) {
            lastRoomTheme = CdnUrl.getThemeUrl(lastRoomTheme);
        }
        if (uiConfig.getRoom().isRecordRoomBg()) {  //是否记住房间背景
            ImageLoader.with(context).asBitmap().load(lastRoomTheme).centerCrop().into(ivTheme);
        }

        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int currentItem = viewPager.getCurrentItem();
        if (object instanceof View) {
            View view = (View) object;
            // findViewById searches only this page's tree, and only the page at the current index
            // holds id 10000 + currentItem. On notifyDataSetChanged, that page is kept and the
            // others are rebuilt.
            View roomFragment = view.findViewById(10000 + currentItem);
            if (roomFragment != null) {
                return POSITION_UNCHANGED;
            }
        }
        // Non-View objects, and pages without the current container id, are reported as gone.
        return POSITION_NONE;
    }
}
