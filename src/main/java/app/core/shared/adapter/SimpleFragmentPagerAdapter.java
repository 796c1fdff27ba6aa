package app.core.shared.adapter;

import androidx.fragment.app.FragmentManager;

import app.ui.base.BaseFragmentPagerAdapter;

/**
 * The app's fragment pager adapter (pages with optional titles) under this name.
 */
public class SimpleFragmentPagerAdapter extends BaseFragmentPagerAdapter {

    public SimpleFragmentPagerAdapter(FragmentManager fragmentManager, String[] titles) {
        super(fragmentManager, titles);
    }

    public SimpleFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
