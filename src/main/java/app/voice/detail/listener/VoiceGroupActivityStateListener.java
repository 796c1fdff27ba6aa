package app.voice.detail.listener;

import app.lifecycle.event.LifecycleEvent;
import app.lifecycle.listener.LifecycleListener;

import com.renverio.renverio.module.voice.ui.VoiceGroupActivity;

/**
 * Maps list events to onRefreshPage after the base handler runs: refresh passes true and load-more
 * passes false.
 */
public class VoiceGroupActivityStateListener extends LifecycleListener {
    public final VoiceGroupActivity activity;

    public VoiceGroupActivityStateListener(VoiceGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(LifecycleEvent event) {
        super.onLoadMore(event);
        VoiceGroupActivity.onRefreshPage(activity, false);
    }

    @Override
    public void onRefresh(LifecycleEvent event) {
        super.onRefresh(event);
        VoiceGroupActivity.onRefreshPage(activity, true);
    }
}
