/*
 * Handles load-more on the coupling diary list by asking the fragment for the page after the one
 * that CouplingDiaryFragment.getCurrentPage reports.
 */
package app.diary.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.diary.ui.CouplingDiaryFragment;

public class CouplingDiaryNextPageCallback extends SimpleMultiPurposeListener {
    public final CouplingDiaryFragment fragment;

    public CouplingDiaryNextPageCallback(CouplingDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout e) {
        super.onLoadMore(e);
        // The current page is read through a static accessor on the fragment class, not a field,
        // and then incremented locally.
        int page = CouplingDiaryFragment.getCurrentPage(fragment);
        page++;
        fragment.loadPage(page);
    }
}
