package app.voice.detail.listener;

import app.lifecycle.event.LifecycleEvent;
import app.lifecycle.listener.LifecycleListener;

import com.renverio.renverio.module.voice.ui.VoiceHomeCollectVoiceFragment;

/**
 * Refresh passes true and load-more passes false to the fragment's refresh. The base class
 * handlers are not invoked.
 */
public class VoiceHomeCollectVoiceStateListener extends LifecycleListener {
    public final VoiceHomeCollectVoiceFragment fragment;

    public VoiceHomeCollectVoiceStateListener(VoiceHomeCollectVoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(LifecycleEvent event) {
        VoiceHomeCollectVoiceFragment.refresh(fragment, false);
    }

    @Override
    public void onRefresh(LifecycleEvent event) {
        VoiceHomeCollectVoiceFragment.refresh(fragment, true);
    }
}
