// Stand-in for Tencent COS XML SDK (com.tencent.cos.xml.model.object.PutObjectResult): eTag is the quoted MD5 of what was stored.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

public class PutObjectResult extends CosXmlResult {
    public String eTag;
}
