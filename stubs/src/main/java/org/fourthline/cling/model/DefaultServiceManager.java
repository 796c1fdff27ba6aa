// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.model.DefaultServiceManager): makes a service's implementation once, on first use.
package org.fourthline.cling.model;

import org.fourthline.cling.model.meta.LocalService;

public class DefaultServiceManager<T> {
    protected final LocalService<T> service;
    protected T serviceImpl;

    public DefaultServiceManager(LocalService<T> service) {
        this.service = service;
        if (service != null) {
            service.setManager(this);
        }
    }

    public LocalService<T> getService() {
        return service;
    }

    public synchronized T getImplementation() throws Exception {
        if (serviceImpl == null) {
            serviceImpl = createServiceInstance();
        }
        return serviceImpl;
    }

    protected T createServiceInstance() throws Exception {
        throw new IllegalStateException("no service class");
    }
}
