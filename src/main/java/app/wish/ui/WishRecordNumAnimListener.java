package app.wish.ui;

import com.lifecycle.core.base.event.LifecycleEvent;
import com.lifecycle.core.base.listener.LifecycleListener;

import com.renverio.renverio.module.wish.ui.WishRecordNumView;

/**
 * Requests a WishRecordNumView refresh at both ends of the event: true when it starts and false
 * when it ends.
 */
public class WishRecordNumAnimListener extends LifecycleListener {

    public final WishRecordNumView recordNumView;

    public WishRecordNumAnimListener(WishRecordNumView recordNumView) {
        this.recordNumView = recordNumView;
    }

    @Override
    public void onEnd(LifecycleEvent lifecycleEvent) {
        // The base handler runs before the refresh, as in onStart.
        super.onEnd(lifecycleEvent);
        WishRecordNumView.requestRefresh(this.recordNumView, false);
    }

    @Override
    public void onStart(LifecycleEvent lifecycleEvent) {
        super.onStart(lifecycleEvent);
        WishRecordNumView.requestRefresh(this.recordNumView, true);
    }
}
