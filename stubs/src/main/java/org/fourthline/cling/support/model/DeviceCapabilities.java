// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.model.DeviceCapabilities).
package org.fourthline.cling.support.model;

/**
 * Keeps only the play media, not Cling's record media and quality modes.
 */
public class DeviceCapabilities {
    private final StorageMedium[] playMedia;

    public DeviceCapabilities(StorageMedium[] playMedia) {
        this.playMedia = playMedia;
    }

    public StorageMedium[] getPlayMedia() {
        return playMedia;
    }
}
