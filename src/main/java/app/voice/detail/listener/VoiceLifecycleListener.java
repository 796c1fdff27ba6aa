/*
 * Wires the refresh layout to the activity. A pull-down reloads the whole screen through initData,
 * and reaching the bottom calls loadComments with loadMore set to true to fetch more comments.
 */
package app.voice.detail.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

public class VoiceLifecycleListener extends SimpleMultiPurposeListener {
    public final VoiceDetailActivity activity;

    public VoiceLifecycleListener(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        activity.initData();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        activity.loadComments(true);
    }
}
