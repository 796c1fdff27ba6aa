/*
 * Holds the WeChat Pay order fields of a response, every one kept as a string exactly as received,
 * with read-only getters.
 */
package com.renverio.renverio.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付下单结果，字段原样交给 PayReq。"package" is a Java keyword, so that key is read into
 * packageValue.
 */
public class WxPayOrderBean extends ResponseBean {

    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * Gson binds the JSON key package to this field by this annotation, so renaming the field does
     * not change the key it reads.
     */
    @SerializedName("package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
