// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.model.meta.LocalService): a service of a local device, named by its
// implementing class, and the manager that makes its implementation.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.DefaultServiceManager;

public class LocalService<T> {
    private final Class<T> serviceClass;
    private DefaultServiceManager<T> manager;

    public LocalService(Class<T> serviceClass) {
        this.serviceClass = serviceClass;
    }

    public Class<T> getServiceClass() {
        return serviceClass;
    }

    public void setManager(DefaultServiceManager<T> manager) {
        this.manager = manager;
    }

    public DefaultServiceManager<T> getManager() {
        return manager;
    }
}
