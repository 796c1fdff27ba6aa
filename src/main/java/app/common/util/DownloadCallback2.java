package app.common.util;

import com.danikula.videocache.CacheListener;

import java.io.File;

public class DownloadCallback2 implements CacheListener {
    public final VideoCacheManager task;
    public final String targetPath;
    public final long size;
    public DownloadCallback2(VideoCacheManager task, String targetPath, long size){
        this.task = task;
        this.targetPath = targetPath;
        this.size = size;
    }

    @Override
    public void onCacheAvailable(File file, String url, int state) {
        // Unregisters first so this listener acts once. It then copies the downloaded file to
        // targetPath and records it with its size.
        task.proxyServer.unregisterCacheListener(this);
        FileUtils2.createParentDirs(targetPath);
        FileUtils2.copyFileByPath(file.getAbsolutePath(), targetPath);
        task.insertVideoToMediaStore(targetPath, size);
    }
}
