/*
 * Turns refresh and load-more gestures into gift log requests. These go through the dialog's
 * static requestGiftLog helper, not an instance method. A refresh always starts again at page 1.
 */
package app.accompany.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;

public class AccompanyGiftLogRefreshListener implements OnRefreshLoadMoreListener {

    public final AccompanyGiftDialog dialog;

    public AccompanyGiftLogRefreshListener(AccompanyGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        AccompanyGiftDialog.requestGiftLog(dialog, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is the dialog's current gift log page plus one. For example, page 4
        // recorded leads to a request for page 5.
        AccompanyGiftDialog.requestGiftLog(dialog, AccompanyGiftDialog.getGiftLogPage(dialog) + 1);
    }

}
