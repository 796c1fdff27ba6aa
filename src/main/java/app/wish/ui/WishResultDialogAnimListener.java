/*
 * Connects a pull-to-refresh layout to WishResultDialog, so that each refresh gesture reloads the
 * dialog's data through the static loadData helper.
 */
package app.wish.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.wish.ui.WishResultDialog;

public class WishResultDialogAnimListener extends SimpleMultiPurposeListener {

    public final WishResultDialog resultDialog;

    public WishResultDialogAnimListener(WishResultDialog resultDialog) {
        this.resultDialog = resultDialog;
    }

    @Override
    public void onRefresh(RefreshLayout lifecycleEvent) {
        super.onRefresh(lifecycleEvent);
        WishResultDialog.loadData(resultDialog);
    }
}
