package app.core.common.base;

import androidx.fragment.app.FragmentManager;

import app.ui.base.BaseFragmentPagerAdapter;

/**
 * The app's fragment pager adapter (pages with optional titles) under this name.
 */
public class TabPagerAdapter extends BaseFragmentPagerAdapter {

    public TabPagerAdapter(FragmentManager fragmentManager, String[] titles) {
        super(fragmentManager, titles);
    }

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
