// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.model.Channel): audio channels of a renderer.
package org.fourthline.cling.support.model;

public enum Channel {
    Master, LF, RF, CF, LFE, LS, RS, LFC, RFC, SD, SL, SR, T, B
}
