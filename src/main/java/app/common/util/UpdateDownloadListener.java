/*
 * Forwards download callbacks to an RxJava emitter. Each progress value becomes onNext, success
 * completes the stream without emitting the file, and a failure goes to onError, so subscribers of
 * downloadApk see progress followed by completion or an error.
 */
package app.common.util;

import io.reactivex.ObservableEmitter;

import java.io.File;

public class UpdateDownloadListener implements DownloadManager.DownloadListener {
    private final UpdateManager updater;
    private final ObservableEmitter callback;

    public UpdateDownloadListener(UpdateManager updater, ObservableEmitter callback) {
        this.updater = updater;
        this.callback = callback;
    }

    @Override
    public void onSuccess(File file) {
        callback.onComplete();
    }

    @Override
    public void onProgress(int progress) {
        callback.onNext(Integer.valueOf(progress));
    }

    @Override
    public void onError(Exception exception) {
        callback.onError(exception);
    }
}
