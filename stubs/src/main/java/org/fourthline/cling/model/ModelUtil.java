// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.model.ModelUtil): the time-string helper the renderer uses.
package org.fourthline.cling.model;

public class ModelUtil {
    /** Seconds as H+:MM:SS, e.g. 90 as 00:01:30. */
    public static String toTimeString(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, secs);
    }
}
