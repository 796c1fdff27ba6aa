// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.registry.Registry): the devices known to this service.
// Nothing is discovered on a network, so it holds only the devices added to it.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.LocalDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Registry {
    private final List<LocalDevice> localDevices = new ArrayList<>();

    public synchronized void addDevice(LocalDevice device) {
        if (!localDevices.contains(device)) {
            localDevices.add(device);
        }
    }

    public synchronized boolean removeDevice(LocalDevice device) {
        return localDevices.remove(device);
    }

    public synchronized Collection<LocalDevice> getLocalDevices() {
        return new ArrayList<>(localDevices);
    }
}
