// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.renderingcontrol.RenderingControlErrorCode).
package org.fourthline.cling.support.renderingcontrol;

/**
 * Lacks Cling's static lookup of a constant by its code.
 */
public enum RenderingControlErrorCode {
    INVALID_PRESET_NAME(701, "The specified name is not a valid preset name"),
    INVALID_INSTANCE_ID(702, "The specified instanceID is invalid for this RenderingControl");

    private final int code;
    private final String description;

    RenderingControlErrorCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
