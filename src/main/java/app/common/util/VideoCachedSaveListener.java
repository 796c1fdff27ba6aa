package app.common.util;

import com.danikula.videocache.CacheListener;

import java.io.File;

public class VideoCachedSaveListener implements CacheListener {
    public final VideoCacheManager manager;
    public final String targetPath;
    public final long duration;
    public VideoCachedSaveListener(VideoCacheManager manager, String targetPath, long duration){
        this.manager = manager;
        this.targetPath = targetPath;
        this.duration = duration;
    }

    @Override
    public void onCacheAvailable(File file, String url, int percentsAvailable) {
        // Unregisters first so this listener acts once. It then copies the downloaded file to
        // targetPath and records it with its duration.
        manager.proxyServer.unregisterCacheListener(this);
        FileUtils2.createParentDirs(targetPath);
        FileUtils2.copyFileByPath(file.getAbsolutePath(), targetPath);
        manager.insertVideoToMediaStore(targetPath, duration);
    }
}
