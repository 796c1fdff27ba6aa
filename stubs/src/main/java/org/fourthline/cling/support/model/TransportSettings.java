// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.model.TransportSettings): play mode NORMAL, record quality NOT_IMPLEMENTED.
package org.fourthline.cling.support.model;

public class TransportSettings {
    public String getPlayMode() {
        return "NORMAL";
    }

    public String getRecQualityMode() {
        return "NOT_IMPLEMENTED";
    }
}
