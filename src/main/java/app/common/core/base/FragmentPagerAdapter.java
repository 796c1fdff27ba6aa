package app.common.core.base;

import androidx.fragment.app.FragmentManager;

import app.ui.base.BaseFragmentPagerAdapter;

/**
 * The app's fragment pager adapter (pages with optional titles) under this name.
 */
public class FragmentPagerAdapter extends BaseFragmentPagerAdapter {

    public FragmentPagerAdapter(FragmentManager fragmentManager, String[] titles) {
        super(fragmentManager, titles);
    }

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
