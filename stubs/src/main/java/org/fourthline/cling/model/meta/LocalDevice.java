// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.model.meta.LocalDevice): a device this app offers, with its identity, type, details and services.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.ValidationException;
import org.fourthline.cling.model.types.DeviceType;

public class LocalDevice {
    private final DeviceIdentity identity;
    private final DeviceType type;
    private final DeviceDetails details;
    private final LocalService[] services;

    public LocalDevice(DeviceIdentity identity, DeviceType type, DeviceDetails details, LocalService[] services) throws ValidationException {
        // Checks only for a null identity or type, while Cling validates the whole device and its
        // services here and throws on any error.
        if (identity == null || type == null) {
            throw new ValidationException("Device identity and type are required");
        }
        this.identity = identity;
        this.type = type;
        this.details = details;
        this.services = services;
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public DeviceType getType() {
        return type;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public LocalService[] getServices() {
        return services;
    }
}
