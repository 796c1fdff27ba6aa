/*
 * Shares one OkHttpClient through a lazily created instance and starts asynchronous downloads
 * whose outcome arrives only through a DownloadListener.
 */
package app.common.util;

import java.io.File;

import okhttp3.OkHttpClient;

public class DownloadManager {

    public static DownloadManager instance;
    public final OkHttpClient client = new OkHttpClient();

    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void download(String url, String directory, String fileName, DownloadListener listener) {
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url(url);
        okhttp3.Request request = requestBuilder.build();
        // enqueue returns at once; writing and the listener calls happen later in
        // DownloadCallback.
        this.client.newCall(request).enqueue(new DownloadCallback(this, listener, directory, fileName));
    }

    public interface DownloadListener {
        void onError(Exception e);

        void onProgress(int percent);

        void onSuccess(File file);
    }
}
