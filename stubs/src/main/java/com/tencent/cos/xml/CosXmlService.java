// Stand-in for Tencent COS XML SDK (com.tencent.cos.xml.CosXmlService). No network: each bucket is a folder
// under the app's files dir (files/cos/<bucket>/<key>). putObject writes the file there and answers
// its path as accessUrl and its MD5 as eTag; getObject copies it back into the save folder;
// headObject and getObject of a missing key fail with 404 NoSuchKey. stored() gives an object to the
// bucket's CDN (the backend stand-in, in the same process), which serves it at its address plus the key.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.CopyObjectRequest;
import com.tencent.cos.xml.model.object.CopyObjectResult;
import com.tencent.cos.xml.model.object.GetObjectRequest;
import com.tencent.cos.xml.model.object.GetObjectResult;
import com.tencent.cos.xml.model.object.HeadObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

public class CosXmlService {
    /** The buckets' folder, for their CDN. */
    private static volatile File buckets;

    private final File root;

    /**
     * The config and credential provider are ignored, so no region or signing applies, whereas the
     * COS SDK uses them to reach and sign each request.
     */
    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        root = new File(context.getFilesDir(), "cos");
        buckets = root;
    }

    /** The object put under the key in the bucket, or null if there is none: what the bucket's CDN serves at its address plus the key. */
    public static File stored(String bucket, String key) {
        File root = buckets;
        File file = root == null ? null : new File(new File(root, bucket), key.startsWith("/") ? key.substring(1) : key);
        return file != null && file.isFile() ? file : null;
    }

    private File objectFile(CosXmlRequest request) {
        return objectFile(request.getBucket(), request.getCosPath());
    }

    private File objectFile(String bucket, String cosPath) {
        String key = cosPath.startsWith("/") ? cosPath.substring(1) : cosPath;
        return new File(new File(root, bucket == null ? "" : bucket), key);
    }

    public PutObjectResult putObject(PutObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        File target = objectFile(request);
        try {
            target.getParentFile().mkdirs();
            if (request.getData() != null) {
                try (OutputStream out = new FileOutputStream(target)) {
                    out.write(request.getData());
                }
            } else {
                File source = new File(request.getSrcPath());
                if (!source.isFile()) {
                    throw new CosXmlClientException("source file does not exist: " + request.getSrcPath());
                }
                copy(source, target);
            }
        } catch (IOException e) {
            throw new CosXmlClientException(e.getMessage());
        }
        // Progress is reported once, after the file is written, with the full length as both
        // values; the COS SDK reports it as the transfer goes.
        if (request.getProgressListener() != null) {
            request.getProgressListener().onProgress(target.length(), target.length());
        }
        PutObjectResult result = new PutObjectResult();
        ok(result, target);
        result.eTag = "\"" + md5(target) + "\"";
        return result;
    }

    public GetObjectResult getObject(GetObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        File source = existing(request);
        String name = source.getName();
        File target = new File(request.getSavePath(), name);
        try {
            target.getParentFile().mkdirs();
            copy(source, target);
        } catch (IOException e) {
            throw new CosXmlClientException(e.getMessage());
        }
        if (request.getProgressListener() != null) {
            request.getProgressListener().onProgress(target.length(), target.length());
        }
        GetObjectResult result = new GetObjectResult();
        ok(result, source);
        return result;
    }

    public CosXmlResult headObject(HeadObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        CosXmlResult result = new CosXmlResult();
        ok(result, existing(request));
        return result;
    }

    /**
     * The source's region is ignored and only the local bucket folders are read, whereas the COS
     * SDK copies from the source region's host.
     */
    public CopyObjectResult copyObject(CopyObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        CopyObjectRequest.CopySourceStruct from = request.getCopySource();
        File source = objectFile(from.bucket, from.cosPath);
        if (!source.isFile()) {
            throw notFound();
        }
        File target = objectFile(request);
        try {
            target.getParentFile().mkdirs();
            copy(source, target);
        } catch (IOException e) {
            throw new CosXmlClientException(e.getMessage());
        }
        CopyObjectResult result = new CopyObjectResult();
        ok(result, target);
        return result;
    }

    private File existing(CosXmlRequest request) throws CosXmlServiceException {
        File file = objectFile(request);
        if (!file.isFile()) {
            throw notFound();
        }
        return file;
    }

    private static CosXmlServiceException notFound() {
        CosXmlServiceException e = new CosXmlServiceException("NoSuchKey");
        e.setStatusCode(404);
        e.setErrorCode("NoSuchKey");
        return e;
    }

    private static void ok(CosXmlResult result, File file) {
        result.httpCode = 200;
        result.httpMessage = "OK";
        // Every result, from put, get, head and copy alike, carries this local absolute path, not
        // the https object URL the COS SDK gives.
        result.accessUrl = file.getAbsolutePath();
    }

    private static void copy(File source, File target) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static String md5(File file) throws CosXmlClientException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new CosXmlClientException(e.getMessage());
        }
    }
}
