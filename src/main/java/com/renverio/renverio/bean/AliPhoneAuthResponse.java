/*
 * Holds the result of a phone authentication request: a status code string, a message, a token and
 * request details. Unlike most beans here it does not extend ResponseBean, and its setters return
 * void rather than this.
 */
package com.renverio.renverio.bean;

public class AliPhoneAuthResponse{

    /**
     * The named result codes are plain strings to compare against the code field, for example with
     * equals. Nothing in this class checks code against them.
     */
    public static final String CODE_GET_TOKEN_SUCCESS = "600000";
    public static final String CODE_USER_CANCEL_LOGIN = "700000";
    public static final String CODE_USER_SWITCH_OTHER_CERTIFICATION = "700001";
    public static final String CODE_SUPPORT_CERTIFICATION = "600024";
    public static final String CODE_REQUEST_TIMEOUT = "600015";

    /**
     * An int kept alongside the string code; the two are separate fields and neither is derived
     * from the other.
     */
    public int requestCode;
    public String token;
    public String vendorName;
    public String requestId;
    /** 状态码 */
    public String code;
    /** 当前请求的状态信息 */
    public String msg;

    public String carrierFailedResultData;


    //----- setter getter -----
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCarrierFailedResultData() {
        return carrierFailedResultData;
    }

    public void setCarrierFailedResultData(String carrierFailedResultData) {
        this.carrierFailedResultData = carrierFailedResultData;
    }
}
