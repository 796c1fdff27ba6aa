/*
 * RecyclerView scroll listener that stops SVGA animations while the list moves and restarts them
 * once it settles; both actions go to static helpers on the activity.
 */
package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.SvgaTestActivity;

public class SvgaScrollListener extends RecyclerView.OnScrollListener {
    public final SvgaTestActivity activity;

    public SvgaScrollListener(SvgaTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Every non-idle state, dragging or settling, counts as scrolling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 当不滚动时
            SvgaTestActivity.startAnimations(activity, recyclerView);
        } else {
            // 滚动时
            SvgaTestActivity.stopAnimations(activity, recyclerView);
        }
    }
}
