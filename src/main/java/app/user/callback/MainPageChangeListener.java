/*
 * Sets up listeners lazily on the user info pager: when a page is selected, the matching entry in
 * the fragment's pagerViews list has its initListeners called. A failure is logged and does not
 * propagate.
 */
package app.user.callback;

import app.common.util.FileLogger;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.module.user.ui.UserInfoMainFragment;
import com.renverio.renverio.module.user.ui.view.UserInfoBasePagerView;

public class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final UserInfoMainFragment fragment;

    public MainPageChangeListener(UserInfoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // For example, selecting position 2 initializes the third entry in pagerViews. An index
        // outside the list, or an entry that is not a UserInfoBasePagerView, throws here.
        try {
            ((UserInfoBasePagerView) fragment.pagerViews.get(position)).initListeners();
        } catch (Exception e) {
            // The exception is printed and written to the file log under the fragment and method
            // names. Paging keeps working, but that page's listeners stay uninitialized.
            e.printStackTrace();
            FileLogger.getInstance().writeLog("UserInfoMainFragment", "onPageSelected", e);
        }
    }
}
