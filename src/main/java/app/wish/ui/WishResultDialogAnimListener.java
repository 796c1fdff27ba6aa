package app.wish.ui;

import com.lifecycle.core.base.event.LifecycleEvent;
import com.lifecycle.core.base.listener.LifecycleListener;

import com.renverio.renverio.module.wish.ui.WishResultDialog;

/**
 * Refreshes the result dialog only when the event ends. Start events go to the base listener
 * alone.
 */
public class WishResultDialogAnimListener extends LifecycleListener {

    public final WishResultDialog resultDialog;

    public WishResultDialogAnimListener(WishResultDialog resultDialog) {
        this.resultDialog = resultDialog;
    }

    @Override
    public void onEnd(LifecycleEvent lifecycleEvent) {
        super.onEnd(lifecycleEvent);
        WishResultDialog.requestRefresh(resultDialog);
    }
}
