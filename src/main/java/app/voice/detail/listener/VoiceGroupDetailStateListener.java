package app.voice.detail.listener;

import app.lifecycle.event.LifecycleEvent;
import app.lifecycle.listener.LifecycleListener;

import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity;

/**
 * Load-more reloads the group detail and refresh reloads voices with true. Neither calls the base
 * handler first.
 */
public class VoiceGroupDetailStateListener extends LifecycleListener {
    public final VoiceGroupDetailActivity activity;

    public VoiceGroupDetailStateListener(VoiceGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(LifecycleEvent event) {
        VoiceGroupDetailActivity.reloadGroupDetail(activity);
    }

    @Override
    public void onRefresh(LifecycleEvent event) {
        VoiceGroupDetailActivity.reloadVoices(activity, true);
    }
}
