/*
 * Turns refresh layout gestures into VoiceHomeCollectGroupFragment.requestLoad calls, with true on
 * pull-to-refresh and false on load-more. Neither override calls the base handler.
 */
package app.voice.detail.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.voice.ui.VoiceHomeCollectGroupFragment;

public class VoiceHomeCollectGroupStateListener extends SimpleMultiPurposeListener {
    public final VoiceHomeCollectGroupFragment fragment;

    public VoiceHomeCollectGroupStateListener(VoiceHomeCollectGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        // The static helper receives the fragment explicitly; false here marks the load-more case.
        VoiceHomeCollectGroupFragment.requestLoad(fragment, false);
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        VoiceHomeCollectGroupFragment.requestLoad(fragment, true);
    }
}
