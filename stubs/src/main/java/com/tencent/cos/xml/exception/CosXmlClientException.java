// Stand-in for Tencent COS XML SDK (com.tencent.cos.xml.exception.CosXmlClientException): a local failure.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message) {
        super(message);
    }
}
