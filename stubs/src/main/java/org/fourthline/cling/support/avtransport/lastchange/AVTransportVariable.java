// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.avtransport.lastchange.AVTransportVariable): AVTransport's evented variables.
package org.fourthline.cling.support.avtransport.lastchange;

import org.fourthline.cling.support.lastchange.EventedValue;

/**
 * Holds only TransportState of Cling's many evented AVTransport variables.
 */
public class AVTransportVariable {
    public static class TransportState extends EventedValue<org.fourthline.cling.support.model.TransportState> {
        public TransportState(org.fourthline.cling.support.model.TransportState value) {
            super(value);
        }
    }
}
