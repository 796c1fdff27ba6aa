package app.family.listener;

import app.refresh.layout.core.api.LifecycleEvent;
import app.refresh.layout.core.listener.LifecycleListener;

import com.renverio.renverio.module.chat.ui.family.FamilyRequestDialog;

public class FamilyRequestDialogListener extends LifecycleListener {
    public final FamilyRequestDialog dialog;

    public FamilyRequestDialogListener(FamilyRequestDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The same requestPage call serves both events: false on refresh, true on load-more, each
     * after the base class handles the event.
     */
    @Override
    public void onRefresh(LifecycleEvent event) {
        super.onRefresh(event);
        FamilyRequestDialog.loadPage(dialog, false);
    }

    @Override
    public void onLoadMore(LifecycleEvent event) {
        super.onLoadMore(event);
        FamilyRequestDialog.loadPage(dialog, true);
    }
}
