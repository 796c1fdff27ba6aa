/*
 * Feeds pull gestures from the SmartRefreshLayout into the custom theme fragment's loadThemes. A
 * refresh calls it with false and a load-more with true, each after the base listener's own
 * handling runs.
 */
package app.room.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.room.ui.RoomThemeCustomFragment;

public class ThemeCustomFragmentListener extends SimpleMultiPurposeListener {

    public final RoomThemeCustomFragment fragment;

    public ThemeCustomFragmentListener(RoomThemeCustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        fragment.loadThemes(false);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        fragment.loadThemes(true);
    }
}
