package app.family.listener;

import app.widget.core.listener.event.LifecycleEvent;
import app.widget.core.listener.simple.LifecycleListener;

import com.renverio.renverio.module.chat.ui.family.FamilyAitDialog;

/**
 * Starts loading when the dialog is shown. A refresh reloads the page the dialog is on instead of
 * going back to the first page.
 */
public class FamilyAitDialogListener extends LifecycleListener {

    public final FamilyAitDialog dialog;

    public FamilyAitDialogListener(FamilyAitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShown(LifecycleEvent event) {
        super.onShown(event);
        // Each showing starts again from page 1 and refreshes the remaining count.
        dialog.loadMembers(1);
        dialog.loadRemainCount();
    }

    @Override
    public void onRefresh(LifecycleEvent event) {
        super.onRefresh(event);
        dialog.loadMembers(dialog.page);
    }
}
