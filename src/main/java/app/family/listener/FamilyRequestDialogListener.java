/*
 * Connects pull-to-refresh and load-more on the request dialog's SmartRefresh layout to
 * FamilyRequestDialog.loadPage. Refresh passes false and load-more passes true, so one static
 * loader handles both.
 */
package app.family.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.chat.ui.family.FamilyRequestDialog;

public class FamilyRequestDialogListener extends SimpleMultiPurposeListener {
    public final FamilyRequestDialog dialog;

    public FamilyRequestDialogListener(FamilyRequestDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The superclass callback runs before loading. Refresh uses false, and the flag is what tells
     * loadPage which gesture started the call.
     */
    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        FamilyRequestDialog.loadPage(dialog, false);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        FamilyRequestDialog.loadPage(dialog, true);
    }
}
