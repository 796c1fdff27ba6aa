/*
 * Maps a refresh layout's two gestures onto gift list page loads in the dialog. A pull-down
 * reloads from page 1. A pull-up asks for the page after the one the dialog has stored.
 */
package app.accompany.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;

public class AccompanyGiftListRefreshListener implements OnRefreshLoadMoreListener {

    public final AccompanyGiftDialog dialog;

    public AccompanyGiftListRefreshListener(AccompanyGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        dialog.loadGiftList(1);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The page is read from the dialog at each gesture and incremented here. With page 2
        // recorded, this calls loadGiftList(3).
        dialog.loadGiftList(AccompanyGiftDialog.getGiftListPage(dialog) + 1);
    }
}
