package app.voice.detail.listener;

import app.lifecycle.event.LifecycleEvent;
import app.lifecycle.listener.LifecycleListener;

import com.renverio.renverio.module.voice.ui.VoiceHomeCreatedFragment;

/**
 * Pull-to-refresh passes true and load-more passes false to refresh. The base class handlers are
 * skipped.
 */
public class VoiceHomeCreatedStateListener extends LifecycleListener {
    public final VoiceHomeCreatedFragment fragment;

    public VoiceHomeCreatedStateListener(VoiceHomeCreatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(LifecycleEvent event) {
        VoiceHomeCreatedFragment.refresh(fragment, false);
    }

    @Override
    public void onRefresh(LifecycleEvent event) {
        VoiceHomeCreatedFragment.refresh(fragment, true);
    }
}
