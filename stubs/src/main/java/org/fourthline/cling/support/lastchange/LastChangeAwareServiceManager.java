// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.lastchange.LastChangeAwareServiceManager): a service manager that sends its service's LastChange.
package org.fourthline.cling.support.lastchange;

import org.fourthline.cling.model.DefaultServiceManager;
import org.fourthline.cling.model.meta.LocalService;

public class LastChangeAwareServiceManager<T> extends DefaultServiceManager<T> {
    protected final LastChangeParser lastChangeParser;

    public LastChangeAwareServiceManager(LocalService<T> service, LastChangeParser lastChangeParser) {
        super(service);
        this.lastChangeParser = lastChangeParser;
    }

    /**
     * Unlike Cling, no property change support reaches fire, so nothing is sent.
     */
    public void fireLastChange() throws Exception {
        T impl = getImplementation();
        if (impl instanceof LastChangeDelegator) {
            ((LastChangeDelegator) impl).getLastChange().fire();
        }
    }
}
