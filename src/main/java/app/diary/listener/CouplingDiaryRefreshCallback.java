/*
 * A pull-to-refresh on the coupling diary list always asks the fragment for page 1, whatever page
 * the list had reached.
 */
package app.diary.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.diary.ui.CouplingDiaryFragment;

public class CouplingDiaryRefreshCallback extends SimpleMultiPurposeListener {
    public final CouplingDiaryFragment fragment;

    public CouplingDiaryRefreshCallback(CouplingDiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout e) {
        super.onRefresh(e);
        fragment.loadPage(1);
    }
}
