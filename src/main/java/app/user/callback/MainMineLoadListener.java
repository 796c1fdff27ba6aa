/*
 * Handles pull-to-refresh on the profile fragment by calling the fragment's static refresh helper.
 * Every other refresh and load event keeps the behaviour inherited from
 * SimpleMultiPurposeListener.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.MainMineFragment;

/**
 * Only onRefresh is overridden here. It always refreshes with false.
 */
public class MainMineLoadListener extends SimpleMultiPurposeListener {
    public final MainMineFragment fragment;

    public MainMineLoadListener(final MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        MainMineFragment.refresh(fragment, false);
    }
}
