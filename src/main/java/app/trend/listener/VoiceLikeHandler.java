/*
 * Connects the SmartRefresh layout's gestures to paging in TrendVoiceLikeActivity: a
 * pull-to-refresh calls loadPageOf with false, and a load-more calls it with true.
 */
package app.trend.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.trend.ui.TrendVoiceLikeActivity;

public class VoiceLikeHandler extends SimpleMultiPurposeListener {
    public final TrendVoiceLikeActivity activity;

    public VoiceLikeHandler(TrendVoiceLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        TrendVoiceLikeActivity.loadPageOf(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Same loader as the refresh; only the boolean differs between the two gestures.
        TrendVoiceLikeActivity.loadPageOf(activity, true);
    }
}
