// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.lastchange.LastChangeDelegator): a service that keeps a LastChange.
package org.fourthline.cling.support.lastchange;

public interface LastChangeDelegator {
    LastChange getLastChange();
}
