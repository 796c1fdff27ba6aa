/*
 * Drives paging for a FamilyAitDialog's refresh layout. A pull to refresh reloads members from
 * page 1 along with the remaining count, and a load-more requests the page the dialog currently
 * holds.
 */
package app.family.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.chat.ui.family.FamilyAitDialog;

public class FamilyAitDialogListener extends SimpleMultiPurposeListener {

    public final FamilyAitDialog dialog;

    public FamilyAitDialogListener(FamilyAitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        // Refresh always restarts at page 1, whatever page the dialog had reached.
        dialog.loadMembers(1);
        dialog.loadRemainCount();
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        // The dialog's page field is read at the moment of the load-more, so whatever value it
        // stores then is the page requested.
        dialog.loadMembers(dialog.page);
    }
}
