package app.voice.detail.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity;

/**
 * Load-more loads voices with true and refresh reloads voices with true. Neither calls the base
 * handler first.
 */
public class VoiceGroupDetailStateListener extends SimpleMultiPurposeListener {
    public final VoiceGroupDetailActivity activity;

    public VoiceGroupDetailStateListener(VoiceGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        activity.loadVoices(true);
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        activity.loadVoices(true);
    }
}
