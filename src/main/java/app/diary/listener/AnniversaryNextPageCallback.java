/*
 * Turns a load-more gesture on the anniversary list into a request for the page after
 * fragment.page.
 */
package app.diary.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.diary.ui.AnniversaryDayFragment;

public class AnniversaryNextPageCallback extends SimpleMultiPurposeListener {
    public final AnniversaryDayFragment fragment;

    public AnniversaryNextPageCallback(AnniversaryDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout e) {
        super.onLoadMore(e);
        // Only a local copy is incremented here. fragment.page moves only when
        // AnniversaryDaysConsumer receives a non-empty list.
        int page = fragment.page;
        page += 1;
        fragment.loadPage(page);
    }
}
