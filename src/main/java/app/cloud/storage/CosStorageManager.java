/*
 * Wraps one shared Tencent COS client for downloads, uploads, copies and existence checks,
 * authorised by temporary keys fetched from the app server. Each transfer method calls
 * refreshCredentials before building its request; that call reuses the cached key response until
 * it nears the end of its lifetime, and otherwise POSTs to the key endpoint and rebuilds
 * cosXmlService and bucketName from the reply. File uploads go through uploadWithRetry, which on
 * failure probes connectivity and retries once through a separate client from
 * createAccelerateService. That method also clears the cached key, so the next operation fetches a
 * fresh one. uploadFile then checks the returned eTag against a local MD5.
 */
package app.cloud.storage;

import app.callback.PairCallback;
import app.common.manager.HttpClientFactory;
import app.common.util.FileLogger;
import app.common.util.FileUtils2;
import app.config.ServerConfig;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.object.CopyObjectRequest;
import com.tencent.cos.xml.model.object.CopyObjectResult;
import com.tencent.cos.xml.model.object.GetObjectRequest;
import com.tencent.cos.xml.model.object.GetObjectResult;
import com.tencent.cos.xml.model.object.HeadObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import app.util.crypto.Md5Util;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.CosTempBean;

import java.io.File;

public class CosStorageManager {

    /**
     * Rebuilt by every key fetch in refreshCredentials, so a method that reads it right after
     * refreshing uses the client built from the latest key response.
     */
    public CosXmlService cosXmlService;

    /**
     * Starting value only: the first successful refreshCredentials overwrites it with the bucket
     * from the key response, and every request on the shared client uses it.
     */
    public String bucketName = "shengjian-";

    /** Bucket name from the latest accelerate key response, used only by the upload retry. */
    private String accelerateBucketName;

    /**
     * True only while refreshCredentials is fetching a key; its finally block resets it even when
     * the fetch throws.
     */
    public volatile boolean fetching = false;

    /**
     * Last parsed key response. Null forces the next refreshCredentials to fetch, and copyObject
     * reads the source region from it.
     */
    public CosTempBean tempBean;

    /**
     * Local epoch seconds of the last shared key fetch, used to measure key age;
     * createAccelerateService resets it to 0.
     */
    public long lastFetchTime;

    /**
     * INSTANCE is built when this holder class is first loaded, which happens on the first
     * getInstance call; JVM class initialisation runs that only once.
     */
    private static class InstanceHolder {
        public static final CosStorageManager INSTANCE = new CosStorageManager();
        public static CosStorageManager getInstance() {
            return INSTANCE;
        }
    }
    /**
     * Instances made directly do not share the singleton's cached key, bucket or client.
     */
    public CosStorageManager(){}

    public static CosStorageManager getInstance() {
        return CosStorageManager.InstanceHolder.getInstance();
    }

    /** 下载文件到 savePath。 */
    public void downloadObject(String savePath, String remotePath, PairCallback<Long> callback) throws Exception{

        // A refresh failure or SDK exception propagates to the caller, and the getObject result is
        // discarded, unlike in fetchObject.
        refreshCredentials();
        GetObjectRequest getObjectRequest = new GetObjectRequest(bucketName, remotePath, savePath);
        getObjectRequest.setProgressListener(new CosProgressAdapter(callback));
        // The task-state listener is registered but ignores every state change.
        getObjectRequest.setTaskStateListener((taskState, code) -> {

        });

        cosXmlService.getObject(getObjectRequest);
    }

    /**
     * 同步下载文件到 savePath 并返回 GetObjectResult，
     * 客户端或服务端异常时返回 null。
     */
    public GetObjectResult fetchObject(String savePath, String remotePath, PairCallback<Long> callback) throws Exception {
        // A refresh failure still propagates because it happens before the try block; only SDK
        // client and service exceptions are turned into null.
        refreshCredentials();
        GetObjectRequest getObjectRequest = new GetObjectRequest(bucketName, remotePath, savePath);
        getObjectRequest.setProgressListener(new CosProgressAdapter(callback));
        getObjectRequest.setTaskStateListener((taskState, code) -> {

        });
        try {
            return cosXmlService.getObject(getObjectRequest);
        } catch (CosXmlClientException | CosXmlServiceException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 上传字节数组到腾讯云。 */
    public PutObjectResult uploadBytes(byte[] data, String remotePath) throws Exception {
        // No retry and no checksum comparison here, unlike uploadFile; the SDK result is returned
        // as is.
        refreshCredentials();
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, remotePath, data);
        return cosXmlService.putObject(putObjectRequest);
    }

    /** 上传文件到腾讯云。 */
    public String uploadFile(String filePath, String remotePath) throws Exception {
        // Files whose reported length is zero or less are rejected before any network call, so no
        // key is fetched for them.
        if (FileUtils2.getFileLength(filePath) <= 0) {
            FileLogger.getInstance().log("TencentCloudManager", "upload：fileSize <=0 不上传");
            throw new Exception("上传失败");
        }
        
        PutObjectResult putObjectResult = uploadWithRetry(filePath, remotePath);
        // Any status other than exactly 200 counts as failure, even when the SDK returned a
        // result.
        if (putObjectResult.httpCode != 200) {
            FileLogger.getInstance().log("TencentCloudManager", "upload：" + putObjectResult.httpCode);
            throw new Exception("上传失败");
        }

        // The eTag arrives wrapped in double quotes, so the quotes are stripped before comparing;
        // for example "ab12" with its quotes becomes ab12.
        String remoteMd5 = putObjectResult.eTag;
        String localMd5 = Md5Util.md5OfFile(filePath);
        if (remoteMd5 != null) {
            remoteMd5 = remoteMd5.replaceAll("\"", "");
        }
        FileLogger.getInstance().log("TencentCloudManager", "upload：remoteMd5：" + remoteMd5 + " cosPath:" + remotePath);
        // Passes only when the eTag equals the file's MD5 hex, ignoring case, because md5OfFile
        // returns lowercase. A null or empty eTag fails before any comparison is made.
        if (remoteMd5 == null || TextUtils.isEmpty(remoteMd5) || !remoteMd5.equalsIgnoreCase(localMd5)) {
            FileLogger.getInstance().log("TencentCloudManager", "upload：md5验证失败 ：" + remotePath);
            throw new Exception("上传失败");
        }

        return putObjectResult.accessUrl;
    }

    public CopyObjectResult copyObject(String destPath, String sourcePath) throws Exception {
        CosXmlService service;
        CopyObjectRequest request;
        // bucketName, tempBean and cosXmlService are read under the same lock as
        // refreshCredentials, so the bucket, the source region and the client all come from one
        // key fetch. The network copy runs after the lock is released. The source and destination
        // share the bucket.
        synchronized (this) {
            refreshCredentials();
            CopyObjectRequest.CopySourceStruct copySourceStruct = new CopyObjectRequest.CopySourceStruct(
                    bucketName, tempBean.getRegion(), sourcePath);
            request = new CopyObjectRequest(bucketName, destPath, copySourceStruct);
            service = cosXmlService;
        }
        return service.copyObject(request);
    }

    /** 上传文件到COS，带有网络检测和加速区域重试机制。 */
    public PutObjectResult uploadWithRetry(String localPath, String remotePath) throws Exception {
        refreshCredentials();
        try {
            //第一次上传，使用默认region上传
            PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, remotePath, localPath);
            // The catch below takes any exception from this first attempt, not only SDK errors.
            return cosXmlService.putObject(putObjectRequest);
        } catch (Exception e) {
            //上传失败时检测是否有网络，如果有网络，则尝试使用加速区域
            try {
                // With no connection the retry is skipped, and the same generic failure reaches
                // the caller.
                if (isNetworkAvailable()) {
                    FileLogger.getInstance().log("CosTempKey", "第一次上传失败，尝试使用加速的region");
                    // The accelerate client exists only for this call and the shared cosXmlService
                    // is untouched. This call stores the accelerate bucket name, so it must run
                    // before the retry request is built.
                    CosXmlService cosXmlService;
                    PutObjectRequest putObjectRequest1;
                    synchronized (this) {
                        cosXmlService = createAccelerateService();
                        putObjectRequest1 = new PutObjectRequest(accelerateBucketName, remotePath, localPath);
                    }
                    // The retry uses accelerateBucketName rather than bucketName, so the upload
                    // goes to the bucket named in the accelerate key response.
                    return cosXmlService.putObject(putObjectRequest1);
                } else {
                    throw new Exception("上传失败");
                }
            } catch (Exception ex) {
                // Every failure on the retry path, including no network and key-fetch errors, is
                // rethrown as one generic exception, so callers cannot tell the causes apart.
                throw new Exception("上传失败");
            }
        }
    }

    public boolean doesObjectExist(String remotePath) throws Exception {
        // A refresh failure propagates; only SDK errors from the head request below are mapped to
        // false.
        refreshCredentials();
        HeadObjectRequest headObjectRequest = new HeadObjectRequest(bucketName, remotePath);
        try {
            //如果存在会返回头信息，不存在会抛出异常
            cosXmlService.headObject(headObjectRequest);
            return true;
        } catch (CosXmlClientException | CosXmlServiceException e) {
            // Every SDK client or service exception yields false, whatever its cause.
            return false;
        }
    }

    /** 获取加速区域的临时密钥并创建 CosXmlService，在普通上传失败时兜底使用。 */
    public final synchronized CosXmlService createAccelerateService() throws Exception {
        // Same key endpoint as refreshCredentials, but it sends region=accelerate and never
        // touches the shared tempBean-derived client or bucketName.
        OkHttpClient client = HttpClientFactory.createClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(ServerConfig.baseUrl + "/api/cosTempKey");
        FormBody.Builder paramsBuilder = new FormBody.Builder();
        paramsBuilder.add("region", "accelerate");
        requestBuilder.post(paramsBuilder.build());
        Response response = client.newCall(requestBuilder.build()).execute();
        // A missing body or a non-2xx status closes the response and fails before any JSON is
        // parsed.
        if (response.body() == null || !response.isSuccessful()) {
            response.close();
            FileLogger.getInstance().log("CosTempKey", "获取临时key失败");
            throw new Exception("配置获取失败");
        }
        String responseText = response.body().string();
        Gson gson = new Gson();
        CosTempBean cosTempBean = gson.fromJson(responseText, CosTempBean.class);

        String secretId = cosTempBean.getCredentials().getTmpSecretId();
        String secretKey = cosTempBean.getCredentials().getTmpSecretKey();
        String token = cosTempBean.getCredentials().getSessionToken();
        String region = cosTempBean.getRegion();
        // Stored in the field so that uploadWithRetry can build its retry request inside the same
        // lock.
        accelerateBucketName = cosTempBean.getBucketName();
        long expireTime = cosTempBean.getExpiredTime();
        long startTime = cosTempBean.getStartTime();

        SessionQCloudCredentials sessionQCloudCredentials = new SessionQCloudCredentials(
                secretId, secretKey, token, startTime, expireTime);
        TempCredentialProvider credentialProvider = new TempCredentialProvider(sessionQCloudCredentials);
        CosXmlServiceConfig configuration = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .setDebuggable(false)
                .builder();

        //清除缓存的临时密钥，下次操作时重新获取
        this.tempBean = null;
        // With tempBean null, the next refreshCredentials skips its reuse check and fetches a new
        // shared key.
        lastFetchTime = 0;

        // The returned client is not stored; the caller owns it for a single request.
        return new CosXmlService(App.getInstance(), configuration, credentialProvider);
    }

    /**
     * 判断是否有网络
     */
    public final synchronized boolean isNetworkAvailable() {
        // Any exception, such as a timeout or DNS failure, counts as offline, and so does a
        // non-2xx reply from the fixed probe page; try-with-resources closes the response.
        try {
            OkHttpClient client = HttpClientFactory.createClient();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("http://www.baidu.com");
            try (Response response = client.newCall(requestBuilder.build()).execute()) {
                return response.isSuccessful();
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 同步获取临时密钥，有效期内直接复用，过期则重新获取
     */
    public final synchronized void refreshCredentials() throws Exception {
        while (fetching) {
            // 等待其他线程完成刷新
        }

        if (tempBean != null) {
            // Only the key's lifetime comes from the server, while its age is measured on the
            // local clock since the fetch. For example, with start 1000 and expiry 2800,
            // totalValid is 1800, so the key is reused while its age is at most 1769 seconds.
            int totalValid = tempBean.getExpiredTime() - tempBean.getStartTime();
            long tokenAge = System.currentTimeMillis() / 1000 - lastFetchTime;
            if (tokenAge + 30 < totalValid) {
                return;
            }
        }

        // Set before the network call so that the flag covers the whole fetch.
        fetching = true;
        try {
            OkHttpClient client = HttpClientFactory.createClient();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(ServerConfig.baseUrl + "/api/cosTempKey");
            FormBody.Builder paramsBuilder = new FormBody.Builder();
            // Empty form, so this POST asks for the default region, unlike the accelerate request.
            requestBuilder.post(paramsBuilder.build());
            Response response = client.newCall(requestBuilder.build()).execute();
            if (response.body() == null || !response.isSuccessful()) {
                response.close();
                FileLogger.getInstance().log("CosTempKey", "获取临时key失败");
                throw new Exception("配置获取失败");
            }
            String responseText = response.body().string();
            Gson gson = new Gson();
            tempBean = gson.fromJson(responseText, CosTempBean.class);
            // Recorded on the local clock right after parsing, which is the reference point for
            // the reuse check above.
            lastFetchTime = System.currentTimeMillis() / 1000;

            String secretId = tempBean.getCredentials().getTmpSecretId();
            String secretKey = tempBean.getCredentials().getTmpSecretKey();
            String token = tempBean.getCredentials().getSessionToken();
            String region = tempBean.getRegion();
            // The shared bucket changes here together with the client, so requests built after a
            // refresh target the new bucket.
            bucketName = tempBean.getBucketName();
            long expireTime = tempBean.getExpiredTime();
            long startTime = tempBean.getStartTime();

            SessionQCloudCredentials sessionQCloudCredentials = new SessionQCloudCredentials(
                    secretId, secretKey, token, startTime, expireTime);
            TempCredentialProvider credentialProvider = new TempCredentialProvider(sessionQCloudCredentials);
            CosXmlServiceConfig configuration = new CosXmlServiceConfig.Builder()
                    .setRegion(region)
                    .setDebuggable(false)
                    .builder();

            // The old client is simply replaced; requests already holding a reference to it keep
            // using it.
            this.cosXmlService = new CosXmlService(App.getInstance(), configuration, credentialProvider);
        } finally {
            fetching = false;
        }
    }

    /**
     * <p>
     * Description: 临时密钥凭证提供者，直接返回预构建的 SessionQCloudCredentials 凭证
     *
     */
    private static class TempCredentialProvider extends BasicLifecycleCredentialProvider {
        public SessionQCloudCredentials credentials;
        public TempCredentialProvider(SessionQCloudCredentials credentials){
            this.credentials = credentials;
        }

        @Override
        public QCloudLifecycleCredentials fetchNewCredentials() {
            return credentials;
        }
    }
}
