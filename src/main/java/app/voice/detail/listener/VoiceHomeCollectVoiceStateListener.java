/*
 * Turns refresh layout gestures into VoiceHomeCollectVoiceFragment.requestLoad calls, with true on
 * pull-to-refresh and false on load-more. Neither override calls the base handler.
 */
package app.voice.detail.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.voice.ui.VoiceHomeCollectVoiceFragment;

public class VoiceHomeCollectVoiceStateListener extends SimpleMultiPurposeListener {
    public final VoiceHomeCollectVoiceFragment fragment;

    public VoiceHomeCollectVoiceStateListener(VoiceHomeCollectVoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        // The static helper takes the fragment explicitly; false marks load-more.
        VoiceHomeCollectVoiceFragment.requestLoad(fragment, false);
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        VoiceHomeCollectVoiceFragment.requestLoad(fragment, true);
    }
}
