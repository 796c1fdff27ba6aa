// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.model.TransportAction).
package org.fourthline.cling.support.model;

public enum TransportAction {
    Play, Stop, Pause, Seek, Next, Previous, Record
}
