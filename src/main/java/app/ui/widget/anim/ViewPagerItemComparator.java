/*
 * Orders pager items by ascending position. For example, positions 3 and 5 compare as -2, so 3
 * sorts first.
 */
package app.ui.widget.anim;

import com.renverio.renverio.widget.VerticalViewPager;

import java.util.Comparator;

public final class ViewPagerItemComparator implements Comparator<VerticalViewPager.ItemInfo> {

    @Override
    public int compare(VerticalViewPager.ItemInfo lhs, VerticalViewPager.ItemInfo rhs) {
        return lhs.position - rhs.position;
    }
}
