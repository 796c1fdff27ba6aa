package app.voice.detail.listener;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity;

public class VoiceGroupDetailScrollListener extends RecyclerView.OnScrollListener {
    public final VoiceGroupDetailActivity activity;

    public VoiceGroupDetailScrollListener(VoiceGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The dy of each event is added to a running offset, so scrolling down raises it and
        // scrolling up lowers it.
        int t = activity.mScrollOffset + dy;
        activity.mScrollOffset = t;
        // Fade the title bar from transparent to white as the list scrolls past the header
        float key = Math.abs(Math.abs(activity.mScrollOffset) * 1f / activity.mHeaderHeight);
        // Example: a header of 400 and an offset of 320 give 0.8, which is still a blended colour.
        // Past 400 the bar is solid white with the dark style.
        if (key > 1f) {
            activity.mLayoutBar.setBackgroundColor(Color.WHITE);
            activity.applyBarStyle(true);
        } else {
            int color = activity.mVoiceStore.evaluate(key, Color.TRANSPARENT, Color.WHITE);
            activity.mLayoutBar.setBackgroundColor(color);
            // Above 0.8 the flag passed to applyBarStyleFor switches from false to true.
            if (key > 0.8f) {
                activity.applyBarStyle(true);
            } else {
                activity.applyBarStyle(false);
            }
        }
    }
}
