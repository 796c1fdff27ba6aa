// Stand-in for Tencent COS XML SDK (com.tencent.cos.xml.model.object.CopyObjectResult).
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

public class CopyObjectResult extends CosXmlResult {
}
