// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.lastchange.LastChange): the pending state changes of a service
// per instance, sent to subscribers on fire. No control point subscribes here, so firing only clears them.
package org.fourthline.cling.support.lastchange;

import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LastChange {
    private final LastChangeParser parser;
    private final Map<UnsignedIntegerFourBytes, List<EventedValue>> pending = new HashMap<>();

    public LastChange(LastChangeParser parser) {
        this.parser = parser;
    }

    public synchronized void setEventedValue(UnsignedIntegerFourBytes instanceId, EventedValue... values) {
        List<EventedValue> list = pending.get(instanceId);
        if (list == null) {
            list = new ArrayList<>();
            pending.put(instanceId, list);
        }
        for (EventedValue value : values) {
            list.add(value);
        }
    }

    public synchronized void fire() {
        pending.clear();
    }
}
