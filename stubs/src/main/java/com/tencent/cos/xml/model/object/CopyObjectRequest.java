// Stand-in for Tencent COS XML SDK (com.tencent.cos.xml.model.object.CopyObjectRequest).
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

public class CopyObjectRequest extends CosXmlRequest {
    private final CopySourceStruct copySource;

    public CopyObjectRequest(String bucket, String cosPath, CopySourceStruct copySource) {
        super(bucket, cosPath);
        this.copySource = copySource;
    }

    public CopySourceStruct getCopySource() {
        return copySource;
    }

    public static class CopySourceStruct {
        public String bucket;
        public String region;
        public String cosPath;

        public CopySourceStruct(String bucket, String region, String cosPath) {
            this.bucket = bucket;
            this.region = region;
            this.cosPath = cosPath;
        }
    }
}
