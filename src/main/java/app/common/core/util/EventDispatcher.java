package app.common.core.util;

import app.common.util.EventBus;

/**
 * The app's event bus under this name: every call reaches the one EventBus instance.
 */
public class EventDispatcher {

    public static EventBus getInstance() {
        return EventBus.getInstance();
    }
}
