package app.voice.detail.listener;

import app.lifecycle.event.LifecycleEvent;
import app.lifecycle.listener.LifecycleListener;

import com.renverio.renverio.module.voice.ui.VoiceHomeCollectGroupFragment;

/**
 * Refresh calls the fragment's refresh with true and load-more with false, without running the
 * base handlers.
 */
public class VoiceHomeCollectGroupStateListener extends LifecycleListener {
    public final VoiceHomeCollectGroupFragment fragment;

    public VoiceHomeCollectGroupStateListener(VoiceHomeCollectGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(LifecycleEvent event) {
        VoiceHomeCollectGroupFragment.refresh(fragment, false);
    }

    @Override
    public void onRefresh(LifecycleEvent event) {
        VoiceHomeCollectGroupFragment.refresh(fragment, true);
    }
}
