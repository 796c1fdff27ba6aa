/*
 * A pull-to-refresh on the anniversary list always asks for page 1. With position 1,
 * AnniversaryDaysConsumer then replaces the adapter data, or clears it if the list is empty.
 */
package app.diary.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.diary.ui.AnniversaryDayFragment;

public class AnniversaryRefreshCallback extends SimpleMultiPurposeListener {
    public final AnniversaryDayFragment fragment;

    public AnniversaryRefreshCallback(AnniversaryDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout e) {
        super.onRefresh(e);
        fragment.loadPage(1);
    }
}
