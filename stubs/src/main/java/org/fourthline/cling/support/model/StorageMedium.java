// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.model.StorageMedium).
package org.fourthline.cling.support.model;

public enum StorageMedium {
    UNKNOWN, NETWORK, NONE, NOT_IMPLEMENTED, HDD, DVD_VIDEO, CD_DA, VHS
}
