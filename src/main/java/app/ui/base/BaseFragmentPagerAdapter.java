/*
 * Pager adapter backed by a mutable fragment list and an optional title array; only the current
 * page's fragment is resumed. Pages come from addFragment or setFragments. A position indexes both
 * the list and the titles, so a titles array, when given, needs at least as many entries as there
 * are fragments.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public String[] titles;

    public BaseFragmentPagerAdapter(FragmentManager fragmentManager, String[] titles) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        fragments = new ArrayList<>();
    }

    public BaseFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments = new ArrayList<>();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public <T extends Fragment> void setFragments(List<T> newFragments) {
        // Replaces the list contents in place and keeps the same list object; notifyDataSetChanged
        // is not called.
        this.fragments.clear();
        this.fragments.addAll(newFragments);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The constructor without titles leaves this null, so every page then gets an empty title.
        if (titles == null) return "";
        return titles[position];
    }
}
