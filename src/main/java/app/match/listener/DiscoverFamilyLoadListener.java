/*
 * Forwards SmartRefresh gestures from the refresh layout to the fragment, so both paging paths end
 * in the fragment's loadList.
 */
package app.match.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.match.ui.DiscoverFamilyFragment;

public class DiscoverFamilyLoadListener extends SimpleMultiPurposeListener {

    public final DiscoverFamilyFragment fragment;

    public DiscoverFamilyLoadListener(DiscoverFamilyFragment discoverFamilyFragment) {
        this.fragment = discoverFamilyFragment;
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        // Load-more passes true, the same flag the scroll listener uses when it preloads near the
        // end of the list.
        fragment.loadList(true);
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        // Refresh passes false, the only call among these listeners that does so.
        fragment.loadList(false);
    }
}
