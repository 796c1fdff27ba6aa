// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.lastchange.EventedValue): one evented state variable value.
package org.fourthline.cling.support.lastchange;

public abstract class EventedValue<V> {
    protected final V value;

    public EventedValue(V value) {
        this.value = value;
    }

    public V getValue() {
        return value;
    }
}
