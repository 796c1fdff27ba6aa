package app.common.util;

import O000OO.O0000OOo.O000OOo0_2;

import java.io.File;

public class UpdateDownloadListener implements DownloadManager.DownloadListener {
    private final UpdateManager updater;
    private final O000OOo0_2 callback;

    public UpdateDownloadListener(UpdateManager updater, O000OOo0_2 callback) {
        this.updater = updater;
        this.callback = callback;
    }

    @Override
    public void onSuccess(File file) {
        callback.onComplete();
    }

    @Override
    public void onProgress(int progress) {
        callback.O0000O0o(Integer.valueOf(progress));
    }

    @Override
    public void onError(Exception exception) {
        callback.O0000O0o(exception);
    }
}
