/*
 * Receives the OkHttp response for one download started by DownloadManager and streams the body
 * into directory/fileName, reporting progress, success or error to the listener. OkHttp invokes
 * these methods on its own dispatcher thread, so every listener call happens off the caller's
 * thread. Exactly one of onSuccess or onError ends each response.
 */
package app.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DownloadCallback implements Callback {

    public final DownloadManager manager;
    public final DownloadManager.DownloadListener listener;
    public final String directory;
    public final String fileName;

    public DownloadCallback(DownloadManager manager, DownloadManager.DownloadListener listener, String directory, String fileName) {
        this.manager = manager;
        this.listener = listener;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        this.listener.onError(iOException);
    }

    @Override
    public void onResponse(Call call, Response httpResponse) throws IOException {
        byte[] buffer = new byte[2048];
        File dir = new File(this.directory);
        if (!dir.exists()) {
            // The directory is created before the status is checked, so it can exist even when the
            // download fails.
            dir.mkdirs();
        }
        File file = new File(dir, this.fileName);
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = httpResponse.body().byteStream();
            // A non-2xx status is thrown here before the output stream is opened, so no file is
            // created; the catch below turns it into onError.
            if (!httpResponse.isSuccessful()) {
                throw new IOException("Unexpected HTTP status " + httpResponse.code());
            }
            long contentLength = httpResponse.body().contentLength();
            fileOutputStream = new FileOutputStream(file);
            long total = 0;
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
                total += (long) read;
                // OkHttp reports -1 when the length is unknown, and then no progress is sent.
                // Otherwise 1024 of 4096 bytes gives 25; the same percent can repeat across
                // chunks.
                if (contentLength >= 0) {
                    this.listener.onProgress((int) (total * 1.0f / contentLength * 100.0f));
                }
            }
            fileOutputStream.flush();
            this.listener.onSuccess(file);
        } catch (Exception exception) {
            this.listener.onError(exception);
        } finally {
            // Both streams are closed on every path; close failures are ignored so they cannot
            // replace the result already reported.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
