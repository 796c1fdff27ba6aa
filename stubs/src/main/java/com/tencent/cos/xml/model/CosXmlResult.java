// Stand-in for Tencent COS XML SDK (com.tencent.cos.xml.model.CosXmlResult): status and where the object is.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;
}
