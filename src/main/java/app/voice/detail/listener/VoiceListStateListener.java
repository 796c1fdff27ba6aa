/*
 * Connects the refresh layout to VoiceListActivity.updatePage: refresh passes true and load-more
 * passes false. Each override runs the base handler first, then asks the activity for the page.
 */
package app.voice.detail.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.voice.ui.VoiceListActivity;

public class VoiceListStateListener extends SimpleMultiPurposeListener {
    public final VoiceListActivity activity;

    public VoiceListStateListener(VoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        activity.updatePage(false);
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        activity.updatePage(true);
    }
}
