// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.connectionmanager.ConnectionManagerService):
// the ConnectionManager service every media renderer offers; it keeps its protocol infos and no connections.
package org.fourthline.cling.support.connectionmanager;

import java.util.ArrayList;
import java.util.List;

public class ConnectionManagerService {
    protected final List<String> sourceProtocolInfo = new ArrayList<>();
    protected final List<String> sinkProtocolInfo = new ArrayList<>();

    public ConnectionManagerService() {
    }

    public synchronized List<String> getSinkProtocolInfo() {
        return sinkProtocolInfo;
    }

    public synchronized List<String> getSourceProtocolInfo() {
        return sourceProtocolInfo;
    }
}
