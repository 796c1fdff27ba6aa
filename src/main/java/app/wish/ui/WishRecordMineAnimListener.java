package app.wish.ui;

import com.lifecycle.core.base.event.LifecycleEvent;
import com.lifecycle.core.base.listener.LifecycleListener;

import com.renverio.renverio.module.wish.ui.WishRecordMineView;

/**
 * Refreshes WishRecordMineView only when the event ends. Start events go to the base listener
 * alone.
 */
public class WishRecordMineAnimListener extends LifecycleListener {

    public final WishRecordMineView recordMineView;

    public WishRecordMineAnimListener(WishRecordMineView recordMineView) {
        this.recordMineView = recordMineView;
    }

    @Override
    public void onEnd(LifecycleEvent lifecycleEvent) {
        super.onEnd(lifecycleEvent);
        WishRecordMineView.requestRefresh(recordMineView);
    }
}
