package app.game.dialog.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.renverio.renverio.module.game.ui.dialog.GameSwitchMasterDialog;

/**
 * Drives paging of the GameSwitchMasterDialog user list from its SmartRefresh layout.
 */
public class GameSwitchMasterRefreshListener extends SimpleMultiPurposeListener {

    public final GameSwitchMasterDialog dialog;

    public GameSwitchMasterRefreshListener(GameSwitchMasterDialog gameSwitchMasterDialog) {
        this.dialog = gameSwitchMasterDialog;
    }

    // Reload from the first page
    @Override
    public void O0000O0o(RefreshLayout refreshLayout) {
        super.O0000O0o(refreshLayout);
        // Page reset and adapter clear must happen before loading, so the first page lands in an
        // empty list.
        GameSwitchMasterDialog.setPage(dialog, 0);
        GameSwitchMasterDialog.getAdapter(dialog).clear();
        // Called with false before the load starts.
        dialog.mRefresh.O0000O0o(false);
        GameSwitchMasterDialog.loadUsersFor(dialog);
    }

    // Load the next page
    @Override
    public void O0000OOo(RefreshLayout refreshLayout) {
        super.O0000OOo(refreshLayout);
        // The page counter is not changed here.
        GameSwitchMasterDialog.loadUsersFor(dialog);
    }
}
