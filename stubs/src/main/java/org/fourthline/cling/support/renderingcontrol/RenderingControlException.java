// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.renderingcontrol.RenderingControlException): a failed rendering-control action and its UPnP error code.
package org.fourthline.cling.support.renderingcontrol;

import org.fourthline.cling.model.types.ErrorCode;

/**
 * Extends plain Exception, while Cling's extends ActionException, so handlers of ActionException
 * miss this one.
 */
public class RenderingControlException extends Exception {
    private final int errorCode;

    public RenderingControlException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public RenderingControlException(ErrorCode errorCode, String message) {
        this(errorCode.getCode(), errorCode.getDescription() + ". " + message + ".");
    }

    public RenderingControlException(RenderingControlErrorCode errorCode) {
        this(errorCode.getCode(), errorCode.getDescription());
    }

    public int getErrorCode() {
        return errorCode;
    }
}
