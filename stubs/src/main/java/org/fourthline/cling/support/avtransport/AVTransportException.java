// Stand-in for Cling UPnP/DLNA (org.fourthline.cling.support.avtransport.AVTransportException): a failed AVTransport action and its UPnP error code.
package org.fourthline.cling.support.avtransport;

import org.fourthline.cling.model.types.ErrorCode;

public class AVTransportException extends Exception {
    private final int errorCode;

    public AVTransportException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public AVTransportException(ErrorCode errorCode, String message) {
        this(errorCode.getCode(), errorCode.getDescription() + ". " + message + ".");
    }

    public int getErrorCode() {
        return errorCode;
    }
}
