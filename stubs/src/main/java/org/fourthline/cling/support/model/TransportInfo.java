// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.model.TransportInfo).
package org.fourthline.cling.support.model;

/**
 * Lacks Cling's transport status and speed.
 */
public class TransportInfo {
    private final TransportState currentTransportState;

    public TransportInfo(TransportState currentTransportState) {
        this.currentTransportState = currentTransportState;
    }

    public TransportState getCurrentTransportState() {
        return currentTransportState;
    }
}
