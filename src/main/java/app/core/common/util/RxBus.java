package app.core.common.util;

import app.common.util.EventBus;

/**
 * The app's event bus under this name: every call reaches the one EventBus instance.
 */
public class RxBus {

    public static EventBus getInstance() {
        return EventBus.getInstance();
    }

    public static EventBus getDefault() {
        return EventBus.getInstance();
    }
}
