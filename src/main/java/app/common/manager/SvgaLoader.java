/*
 * Loads SVGA animations with one shared parser and returns RxJava Observables that deliver on the
 * Android main thread. URL and asset loads cache parsed entities under a path-like key and treat a
 * recycled entity as a miss. A key in the loading set marks a parse in flight, and a second load
 * of that key waits it out before reading the cache.
 */
package app.common.manager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGACache;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import android.util.LruCache;

import com.opensource.svgaplayer.SVGAParser;
import com.renverio.renverio.App;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * svga加载类
 * {@link #loadFromUrl(String, int, int)}
 * {@link #loadFromAssets(String)}
 * {@link #loadFromName(String, int, int)}
 */
public class SvgaLoader {

    public String cacheDir = App.getInstance().getCacheDir().getAbsolutePath() + "/";
    public final SVGAParser parser = new SVGAParser(App.getInstance());
    /**
     * Capacity is 10 * 1024 * 1024 = 10485760 units, as weighed by VideoEntityCache.sizeOf.
     */
    public LruCache<String, SVGAVideoEntity> cache = new VideoEntityCache(this,(int)(10 * 1024 * 1024));

    /**
     * 正在加载的缓存key
     */
    public Set<String> loadingKeys = new HashSet<>();

    /**
     * Each returned Observable first hops to this pool, then to the main thread.
     */
    public Executor executor = Executors.newCachedThreadPool();

    private static class SingletonHolder {
        public static final SvgaLoader INSTANCE = new SvgaLoader();

        public static SvgaLoader getInstance() {
            return INSTANCE;
        }
    }

    public static SvgaLoader getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 通过url加载svga并缓存
     *
     * @param url URL
     */
    public Observable<SVGAVideoEntity> loadFromUrl(String url, int width, int height) {
        String key = cacheDir + (SVGACache.INSTANCE.buildCacheKey(url)) + "/";
        SVGAVideoEntity item = cache.get(key);
        // A recycled entity is treated as a miss and removed below.
        if (item != null && !item.isRecycled()) {
            return Observable.create((ObservableOnSubscribe<SVGAVideoEntity>) emitter -> {
                emitter.onNext(item);
                emitter.onComplete();
            })
                    .observeOn(Schedulers.from(executor))
                    .observeOn(AndroidSchedulers.mainThread());
        }
        cache.remove(key);
        // Runs per subscription, so the parse starts only when subscribed and runs again for each
        // subscriber.
        return Observable.create((ObservableOnSubscribe<SVGAVideoEntity>) emitter -> {
            // The other load's callback caches a success before removing the key, so a null read
            // after the wait means that load failed.
            if (loadingKeys.contains(key)) {
                //等待加载完成，轮询检测是否加载完成
                while (loadingKeys.contains(key)) {
                }
                SVGAVideoEntity item1 = cache.get(key);
                if (item1 != null) {
                    emitter.onNext(item1);
                } else {
                    emitter.onError(new Exception("加载失败"));
                }
                emitter.onComplete();
            } else {
                //加载
                parser.setFrameSize(width, height);
                // A malformed url throws here, and Observable.create turns the exception into
                // onError.
                parser.decodeFromURL(new URL(url), new UrlCacheParseCallback(this, key, emitter));
            }
        })
                .observeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 通过资源名加载svga
     *
     * @param name 资源名
     */
    public Observable<SVGAVideoEntity> loadFromName(String name, int width, int height) {
        // No caching: each subscription decodes the asset again at the given frame size.
        return Observable.create((ObservableOnSubscribe<SVGAVideoEntity>) emitter -> {
            parser.setFrameSize(width, height);
            parser.decodeFromAssets(name, new EmitterParseCallback(this,emitter));
        })
                .observeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 通过asset资源加载并缓存
     *
     * @param name 文件名
     */
    public Observable<SVGAVideoEntity> loadFromAssets(String name) {
        String key = "file:///assets/" + name;
        SVGAVideoEntity item = cache.get(key);
        if (item != null && !item.isRecycled()) {
            // Cache hits are delivered on the main thread without the executor hop.
            return Observable.just(cache.get(key))
                    .observeOn(AndroidSchedulers.mainThread());
        }
        cache.remove(key);
        return Observable.create((ObservableOnSubscribe<SVGAVideoEntity>) emitter -> {
            if (loadingKeys.contains(key)) {
                //等待加载完成
                while (loadingKeys.contains(key)) {
                }
                SVGAVideoEntity item1 = cache.get(key);
                if (item1 != null) {
                    emitter.onNext(item1);
                } else {
                    emitter.onError(new Exception("加载失败"));
                }
                emitter.onComplete();
            } else {
                // Assets decode at whatever frame size the shared parser last had, since none is
                // set here.
                parser.decodeFromAssets(name, new CacheKeyParseCallback(this,key, emitter));
            }
        })
                .observeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SVGAVideoEntity> loadFromNameDefault(String name) {
        // Frame size 0 x 0 is passed through to the parser unchanged.
        return loadFromName(name, 0, 0);
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        // Only the entity cache is cleared; the loading set is left as is.
        cache.evictAll();
    }

    /**
     * Uncached and callback-based; an exception from building the URL or starting the decode is
     * reported through callback.onError instead of being thrown.
     */
    public void parseUrl(String url, int width, int height, SVGAParser.ParseCompletion callback) {
        try {
            parser.setFrameSize(width, height);
            parser.decodeFromURL(new URL(url), callback);
        } catch (Exception e) {
            callback.onError();
        }
    }

    /**
     * Raw-typed accessors through which the parse callbacks reach this loader's cache and loading
     * set.
     */
    public static LruCache getCache(SvgaLoader loader) {
        return loader.cache;
    }

    public static Set getLoadingKeys(SvgaLoader loader) {
        return loader.loadingKeys;
    }

    public SvgaLoader() {
    }

}
