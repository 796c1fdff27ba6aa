/*
 * Resets a VerticalViewPager's scroll state to 0, and only then re-runs populate.
 */
package app.ui.widget.anim;

import com.renverio.renverio.widget.VerticalViewPager;

public class PagerResetRunnable implements Runnable {

    public final VerticalViewPager pager;

    public PagerResetRunnable(VerticalViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        VerticalViewPager.setScrollState(pager, 0);
        pager.populate();
    }
}
