// Stand-in for VideoCache (com.danikula.videocache.HttpProxyCacheServer), which no registry serves: keeps whole downloaded files in its cache folder and tells the listeners when one is complete.
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.file.Md5FileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No local proxy server runs here, unlike VideoCache, whose getProxyUrl gives a local http address
 * that streams while caching. Here the caller gets a file URI only once the whole download has
 * finished, else the plain url, and listeners only ever hear 100 percent.
 */
public class HttpProxyCacheServer {
    public static class Builder {
        public final Context context;
        public File cacheRoot;

        public Builder(Context context) {
            this.context = context;
            this.cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot);
        }
    }

    public final File cacheRoot;
    public final Md5FileNameGenerator names = new Md5FileNameGenerator();
    public final Map<String, List<CacheListener>> listeners = new ConcurrentHashMap<>();

    public HttpProxyCacheServer(File cacheRoot) {
        this.cacheRoot = cacheRoot;
        cacheRoot.mkdirs();
    }

    public File cacheFile(String url) {
        return new File(cacheRoot, names.generate(url));
    }

    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    /** The cached file when there is one, else the url itself (and the file is fetched for next time). */
    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        if (file.exists()) return file.toURI().toString();
        fetch(url);
        return url;
    }

    public void registerCacheListener(CacheListener listener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(url, list);
        }
        list.add(listener);
        if (isCached(url)) {
            listener.onCacheAvailable(cacheFile(url), url, 100);
        } else {
            fetch(url);
        }
    }

    public void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> list : listeners.values()) list.remove(listener);
    }

    public void fetch(final String url) {
        new Thread(() -> {
            File file = cacheFile(url);
            File part = new File(file.getPath() + ".download");
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            } catch (Exception e) {
                part.delete();
                return;
            }
            if (!part.renameTo(file)) return;
            List<CacheListener> list = listeners.get(url);
            if (list != null) {
                for (CacheListener listener : list) listener.onCacheAvailable(file, url, 100);
            }
        }, "video-cache").start();
    }

    public void shutdown() {
        listeners.clear();
    }
}
