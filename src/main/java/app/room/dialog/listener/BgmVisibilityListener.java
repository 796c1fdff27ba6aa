/*
 * On pull-to-refresh, runs the base SimpleMultiPurposeListener handling first. It then asks the
 * background music dialog, through its static accessor, to reload its folder or playlist.
 */
package app.room.dialog.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;

public class BgmVisibilityListener extends SimpleMultiPurposeListener {

    public final RoomBgmDialog dialog;

    public BgmVisibilityListener(RoomBgmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        RoomBgmDialog.accessLoadFolderOrPlaylist(dialog);
    }
}
