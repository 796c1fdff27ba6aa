package app.room.listener;

import ui.lifecycle.event.LifecycleEvent;
import ui.lifecycle.listener.LifecycleListener;

import com.renverio.renverio.module.room.ui.RoomThemeCustomFragment;

/**
 * Refreshes the fragment's data each time it is hidden or shown.
 */
public class ThemeCustomFragmentListener extends LifecycleListener {

    public final RoomThemeCustomFragment fragment;

    public ThemeCustomFragmentListener(RoomThemeCustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFragmentHidden(LifecycleEvent event) {
        // The base handling runs first in both callbacks; hiding passes false to refreshData and
        // showing passes true.
        super.onFragmentHidden(event);
        RoomThemeCustomFragment.refreshData(fragment, false);
    }

    @Override
    public void onFragmentShown(LifecycleEvent event) {
        super.onFragmentShown(event);
        RoomThemeCustomFragment.refreshData(fragment, true);
    }
}
