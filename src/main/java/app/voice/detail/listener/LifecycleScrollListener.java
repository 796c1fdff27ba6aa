/*
 * Adds each vertical scroll delta to the activity's scrollOffset and turns the total into the
 * title bar's background color and its dark or light state.
 */
package app.voice.detail.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

public class LifecycleScrollListener extends RecyclerView.OnScrollListener {
    public final VoiceDetailActivity activity;

    public LifecycleScrollListener(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    // Fades the title bar from transparent to white as the content scrolls.
    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.scrollOffset = activity.scrollOffset + dy;
        // Progress is the scrolled distance over screenWidth. For example, 540 px on a 1080 px
        // screen gives 0.5, a blend halfway between 0 and -1 (0xFFFFFFFF).
        float abs = Math.abs(Math.abs(activity.scrollOffset) * 1.0f / activity.screenWidth);
        if (abs > 1.0f) {
            activity.mLayoutBar.setBackgroundColor(-1);
            activity.setBarDark(true);
            return;
        }
        int intValue = ((Integer) activity.colorEvaluator.evaluate(abs, 0, -1)).intValue();
        activity.mLayoutBar.setBackgroundColor(intValue);
        // Above 0.8 the bar turns dark before the background is fully white, and past 1.0 the
        // early return above fixes it at white and dark.
        if (abs > 0.8f) {
            activity.setBarDark(true);
        } else {
            activity.setBarDark(false);
        }
    }
}
