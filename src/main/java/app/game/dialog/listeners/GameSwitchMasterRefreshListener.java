/*
 * Drives paged loading for GameSwitchMasterDialog from a SmartRefresh layout. Pull-to-refresh
 * restarts the list and pull-up appends a page, and both paths end in the dialog's loadNextPage.
 */
package app.game.dialog.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.renverio.renverio.module.game.ui.dialog.GameSwitchMasterDialog;

public class GameSwitchMasterRefreshListener extends SimpleMultiPurposeListener {

    public final GameSwitchMasterDialog dialog;

    public GameSwitchMasterRefreshListener(GameSwitchMasterDialog gameSwitchMasterDialog) {
        this.dialog = gameSwitchMasterDialog;
    }

    // Reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The page and adapter are reset before loadNextPage so the reload starts at page 0 on an
        // empty list.
        GameSwitchMasterDialog.setPage(dialog, 0);
        GameSwitchMasterDialog.getAdapter(dialog).clearData();
        // Clears any earlier no-more-data state so load-more works again after the list restarts.
        dialog.mRefresh.setNoMoreData(false);
        GameSwitchMasterDialog.loadNextPage(dialog);
    }

    // Load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        GameSwitchMasterDialog.loadNextPage(dialog);
    }
}
