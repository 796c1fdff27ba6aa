package app.voice.detail.listener;

import app.lifecycle.event.LifecycleEvent;
import app.lifecycle.listener.LifecycleListener;

import com.renverio.renverio.module.voice.ui.VoiceListActivity;

/**
 * The base handler runs first, then updatePage is called with true on refresh and false on
 * load-more.
 */
public class VoiceListStateListener extends LifecycleListener {
    public final VoiceListActivity activity;

    public VoiceListStateListener(VoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(LifecycleEvent event) {
        super.onLoadMore(event);
        VoiceListActivity.updatePage(activity, false);
    }

    @Override
    public void onRefresh(LifecycleEvent event) {
        super.onRefresh(event);
        VoiceListActivity.updatePage(activity, true);
    }
}
