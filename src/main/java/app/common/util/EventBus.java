package app.common.util;

import O000OO.O0000OOo.O0000OoO_2;
import O000OO.O0000OOo.O0000o0.O0000O0o_2;
import O000OO.O0000OOo.O0000o0.O0000OOo_2;

/**
 * Process-wide singleton. getEvents and post only delegate to the one bus built in the
 * constructor, so every caller shares it.
 */
public class EventBus {

    private static class Holder {
        public static final EventBus instance = new EventBus();

        public static EventBus getInstance() {
            return instance;
        }
    }

    public final O0000O0o_2<Object> bus;

    public EventBus() {
        bus = O0000OOo_2.oo000OOo().oo000OOO();
    }

    public static EventBus getInstance() {
        return Holder.getInstance();
    }

    public <T> O0000OoO_2<T> getEvents(Class<T> eventType) {
        return bus.O00Oo0(eventType);
    }

    public void post(Object event) {
        bus.O0000O0o(event);
    }
}
