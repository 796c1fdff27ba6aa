/*
 * Checks a CDN-hosted MD5 against the local resource zip and, when they differ, downloads the zip
 * from cloud storage, verifies it and unzips it into a res folder under the chat-room directory.
 * The shared instance uses the volatile isLoading flag so that one check runs at a time. The work
 * runs on the IO scheduler and ends on the main thread with a new ResponseBean, while openPeldaNex
 * separately opens a web route through ARouter.
 */
package app.peldanex.download;

import app.config.ServerConfig;
import app.config.StoragePaths;
import app.common.util.CdnUrl;
import app.common.util.FileUtils2;
import app.common.util.ZipUtils;
import app.cloud.storage.CosStorageManager;
import app.util.crypto.Md5Util;

import com.alibaba.android.arouter.launcher.ARouter;
import app.log.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import android.os.SystemClock;

import com.renverio.renverio.bean.ResponseBean;

import java.io.File;
import java.io.IOException;

public class PeldaNexLoader {

    public static PeldaNexLoader getInstance() {
        return Holder.getInstance();
    }

    /**
     * It is claimed inside the synchronized block and cleared by the chain callbacks, and it is
     * volatile so that a waiter sees a reset made on another thread.
     */
    private volatile boolean isLoading;

    private PeldaNexLoader() { }

    public void openPeldaNex(String userId) {
        ARouter.getInstance().build("/user/web/")
                .withString("id", userId)
                .withString("flag", "peldanex")
                .navigation();
    }

    /**
     * The dev/test flag picks the debug file, and the current time is appended as a query so that
     * every request URL differs. It returns the body text on HTTP 200 with a body, and otherwise,
     * or on IOException, an empty string.
     */
    private String fetchMd5() {
        final String md5Url = (ServerConfig.isDevOrTestServer() ? "md5-debug.txt?" : "md5.txt?")
                + System.currentTimeMillis();
        final String md5Path = CdnUrl.getPeldaNexUrl(md5Url);
        final OkHttpClient httpClient = new OkHttpClient();
        final OkHttpClient.Builder builder = httpClient.newBuilder();
        final Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(md5Path);
        final Request request = reqBuilder.build();
        try {
            final Response httpResponse = builder.build().newCall(request).execute();
            if (httpResponse.code() == 200 && httpResponse.body() != null) {
                return httpResponse.body().string();
            }
            httpResponse.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
    
    public Observable<ResponseBean> downloadPeldaNexResource() {

        final String zipName = ServerConfig.isDevOrTestServer() ? "peldanex-debug.zip" : "peldanex.zip";

        return Observable.create((ObservableOnSubscribe<Object>) emitter -> {

            // wait until a running check has finished
            synchronized (this) {
                // Checking and claiming sit in one synchronized block, so two subscribers cannot
                // both start. A waiter polls every 100 ms while holding the lock, which also
                // blocks later subscribers.
                if (isLoading) {
                    while (isLoading) {
                        SystemClock.sleep(100L);
                    }
                }

                isLoading = true;
            }

            emitter.onNext(fetchMd5());
        }) // Step1. fetch remote MD5

            .map((Function<Object, String>) o -> {
                LogUtil.log("checkPeldaNexRes:" + o);
                final String localPath = StoragePaths.chatRoomDir + zipName;
                final File localFile = new File(localPath);
                boolean isNeedUpdate = true;
                // The update is skipped only when the zip exists and its MD5 matches the remote
                // value, compared case-insensitively.
                if (localFile.exists() && ((String) o).equalsIgnoreCase(Md5Util.md5OfFile(localPath)))
                    isNeedUpdate = false;

                if (isNeedUpdate) { // Step2. local zip is missing or outdated
                    try {
                        FileUtils2.deleteRecursively(localPath);
                        LogUtil.log("checkPeldaNexRes: needUpdate");
                        // download zip

                        final String objectKey = "/file/peldanex/" + zipName;

                        // The progress callback is empty, and success is judged only by the MD5
                        // check that follows.
                        CosStorageManager.getInstance().downloadObject(StoragePaths.chatRoomDir, objectKey, (progress, max) -> { });

                        if (!localFile.exists() || !((String) o).equalsIgnoreCase(Md5Util.md5OfFile(localPath))) {
                            throw new Exception("资源下载失败，请重试~");
                        }

                        FileUtils2.createNoMediaDir(StoragePaths.chatRoomDir);
                        // unzip zip file
                        final String destDir = StoragePaths.chatRoomDir + "res";
                        ZipUtils.unzip(StoragePaths.chatRoomDir + zipName, destDir);
                        FileUtils2.createNoMediaDir(destDir);

                    } catch (Exception e) {
                        // Any failure in the delete, download, verification or unzip is rethrown
                        // as an Exception with the same fixed message, which reaches subscribers
                        // as onError.
                        throw new Exception("资源下载失败，请重试~");
                    }
                }
                return "";
            })
            .doFinally(() -> {
                // The flag is cleared from several callbacks so that it resets after the item, on
                // error, or on disposal.
                isLoading = false;
            })
            .doOnComplete(() -> {
                isLoading = false;
            })
            .doOnError( e -> {
                isLoading = false;
            })
            .doOnNext((i) -> {
                isLoading = false;
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(result -> Observable.just(new ResponseBean()));
        
    }

    private static class Holder {
        static final PeldaNexLoader instance = new PeldaNexLoader();

        public static PeldaNexLoader getInstance() {
            return Holder.instance;
        }
    }
}
