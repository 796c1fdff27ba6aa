/*
 * Bridges the refresh layout's pull gestures to VoiceGroupActivity.loadPage: pulling down to
 * refresh passes true and pulling up to load more passes false. Each override runs the base
 * handler before loading.
 */
package app.voice.detail.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.voice.ui.VoiceGroupActivity;

public class VoiceGroupActivityStateListener extends SimpleMultiPurposeListener {
    public final VoiceGroupActivity activity;

    public VoiceGroupActivityStateListener(VoiceGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        // The static helper takes the activity explicitly as its first argument.
        VoiceGroupActivity.loadPage(activity, false);
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        VoiceGroupActivity.loadPage(activity, true);
    }
}
