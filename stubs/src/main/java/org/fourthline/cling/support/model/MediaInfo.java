// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.model.MediaInfo).
package org.fourthline.cling.support.model;

/**
 * Keeps two of Cling's MediaInfo fields; the others are absent.
 */
public class MediaInfo {
    private final String currentURI;
    private final String currentURIMetaData;

    public MediaInfo(String currentURI, String currentURIMetaData) {
        this.currentURI = currentURI;
        this.currentURIMetaData = currentURIMetaData;
    }

    public String getCurrentURI() {
        return currentURI;
    }

    public String getCurrentURIMetaData() {
        return currentURIMetaData;
    }
}
