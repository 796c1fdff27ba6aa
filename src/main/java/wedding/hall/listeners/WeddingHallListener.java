package wedding.hall.listeners;

import app.event.core.api.callback.EventCallback;
import app.event.core.api.model.LifecycleEvent;

import com.renverio.renverio.module.room.wedding.ui.WeddingHallActivity;

/**
 * Both lifecycle callbacks are empty, so registering this listener changes nothing in the hall
 * activity.
 */
public class WeddingHallListener implements EventCallback {

    public final WeddingHallActivity activity;

    public WeddingHallListener(WeddingHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(LifecycleEvent lifecycleEvent) {

    }

    @Override
    public void onEventEnd(LifecycleEvent lifecycleEvent) {

    }
}
