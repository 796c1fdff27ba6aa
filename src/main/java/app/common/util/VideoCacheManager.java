/*
 * Saves played videos to the device gallery, using a shared HttpProxyCacheServer whose cache lives
 * in StoragePaths.cacheVideoDir. File names are the MD5 of the url plus a short extension, so one
 * url maps to one name in both the cache dir and the save dir. saveVideo reads proxyServer
 * directly, so getOrCreateProxyServer must have run on the singleton first. The holder class
 * creates the single instance lazily on the first getInstance call.
 */
package app.common.util;

import android.content.ContentValues;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.danikula.videocache.HttpProxyCacheServer;
import com.renverio.renverio.App;
import app.util.crypto.Md5Util;
import app.config.StoragePaths;
import ui.toast.ToastUtils;

import java.io.File;

public class VideoCacheManager {

    public HttpProxyCacheServer proxyServer;

    public static VideoCacheManager getInstance() {
        return getInstanceHolder.get();
    }

    public void saveVideo(final String url,long duration) {
        // Only urls starting with http go through the proxy cache. Anything else is treated as a
        // local file path and registered with MediaStore as is.
        if (url.startsWith("http")) {
            boolean isCache = proxyServer.isCached(url);
            final String tempPath = getTempPath(url);
            String cachePath = getSavePath(url);
            if(isCache){
                // A cached video is copied out of the proxy's cache directory into videoDir, so
                // the gallery entry points at that copy.
                FileUtils2.createParentDirs(tempPath);
                FileUtils2.copyFileStream(cachePath, tempPath);
                insertVideoToMediaStore(tempPath,duration);
            }else{
                // Not cached yet: the target path and duration go to VideoCachedSaveListener, registered
                // for this url, instead of copying now.
                proxyServer.registerCacheListener(new VideoCachedSaveListener(this, tempPath,duration), url);
            }
        } else {
            insertVideoToMediaStore(url,duration);
        }

    }

    public final void insertVideoToMediaStore(String path,long duration) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
            values.put(MediaStore.Video.Media.DATA, path);
            // The duration column is written only on Android Q and later. Any exception during the
            // insert shows the failure toast instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                values.put(MediaStore.Video.Media.DURATION, duration);
            }
            App.getInstance().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            ToastUtils.showText("视频已保存到手机");
        } catch (Exception e) {
            ToastUtils.showText("视频保存失败");
        }
    }

    public final String buildFileName(String url) {
        String ext = getFileExtension(url);
        String name = Md5Util.md5OfString(url);
        return !TextUtils.isEmpty(ext) ? name + "." + ext : name;
    }

    public final String getSavePath(String url) {
        return StoragePaths.cacheVideoDir + buildFileName(url);
    }

    public final String getTempPath(String url) {
        return StoragePaths.videoDir + buildFileName(url);
    }

    public final String getFileExtension(String url) {
        String extension = "";
        int i = url.lastIndexOf('.');
        int p = url.lastIndexOf('/');
        // An extension is kept only if the last dot follows the last slash and at most four
        // characters come after it. "a/v.mp4" gives "mp4", while "v.mp4?x=1" or "v.mpeg4" gives an
        // empty string, so the name has no extension.
        if (i != -1 && i > p) {
            int start = i + 1;
            if (start + 5 > url.length()) {
                extension = url.substring(start);
            }
        }
        return extension;
    }

    public final HttpProxyCacheServer createProxyServer() {
        return new HttpProxyCacheServer.Builder(App.getInstance()).cacheDirectory(new File(StoragePaths.cacheVideoDir)).build();
    }

    public String getCacheDirectory() {
        return StoragePaths.cacheVideoDir;
    }

    public HttpProxyCacheServer getOrCreateProxyServer() {
        HttpProxyCacheServer storeServer = proxyServer;
        if (storeServer == null) {
            storeServer = createProxyServer();
            proxyServer = storeServer;
        }
        return storeServer;
    }

    private static class getInstanceHolder {
        private static final VideoCacheManager instance = new VideoCacheManager();

        public static VideoCacheManager get() {
            return instance;
        }
    }
}
