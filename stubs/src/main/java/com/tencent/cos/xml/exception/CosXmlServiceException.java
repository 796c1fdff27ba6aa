// Stand-in for Tencent COS XML SDK (com.tencent.cos.xml.exception.CosXmlServiceException): a failure the store answers, with its status and error code.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    private int statusCode;
    private String errorCode;

    public CosXmlServiceException(String message) {
        super(message);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
