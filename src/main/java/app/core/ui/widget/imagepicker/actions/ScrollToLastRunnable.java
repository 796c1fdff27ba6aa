/*
 * Moves the preview pager to the last image, index size minus one, with the list read when run
 * rather than when built; for five images it selects 4, and an empty list passes -1.
 */
package app.core.ui.widget.imagepicker.actions;

import com.renverio.renverio.widget.picker.activity.PreviewImageFromLocalActivity;

public class ScrollToLastRunnable implements Runnable {
    public final PreviewImageFromLocalActivity activity;

    public ScrollToLastRunnable(final PreviewImageFromLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.viewPager.setCurrentItem(PreviewImageFromLocalActivity.getImages(this.activity).size() - 1);
    }
}
