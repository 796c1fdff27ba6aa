/*
 * Maps refresh layout gestures onto VoiceHomeCreatedFragment.requestLoad, passing true for
 * pull-to-refresh and false for load-more. Neither override calls the base handler.
 */
package app.voice.detail.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.voice.ui.VoiceHomeCreatedFragment;

public class VoiceHomeCreatedStateListener extends SimpleMultiPurposeListener {
    public final VoiceHomeCreatedFragment fragment;

    public VoiceHomeCreatedStateListener(VoiceHomeCreatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        // The static helper takes the fragment as an explicit argument.
        VoiceHomeCreatedFragment.requestLoad(fragment, false);
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        VoiceHomeCreatedFragment.requestLoad(fragment, true);
    }
}
