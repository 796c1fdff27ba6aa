/*
 * Feeds paged loading for GameUserOnlineDialog from a SmartRefresh layout. A refresh resets to
 * page 0 and empties the adapter, then both refresh and load-more call the dialog's loadNextPage.
 */
package app.game.dialog.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.renverio.renverio.module.game.ui.dialog.GameUserOnlineDialog;

public class GameUserOnlineRefreshListener extends SimpleMultiPurposeListener {
    public final GameUserOnlineDialog dialog;

    public GameUserOnlineRefreshListener(GameUserOnlineDialog gameUserOnlineDialog) {
        this.dialog = gameUserOnlineDialog;
    }

    // Reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The reset happens before loadNextPage so the reload begins from page 0 with no leftover
        // rows.
        GameUserOnlineDialog.setPage(dialog, 0);
        GameUserOnlineDialog.getAdapter(dialog).clearData();
        GameUserOnlineDialog.loadNextPage(dialog);
    }

    // Load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        GameUserOnlineDialog.loadNextPage(dialog);
    }
}
