/*
 * Completes a URL load: a parsed entity is cached under the key and emitted, a failure becomes an
 * error, and both remove the key from the loader's loading set.
 */
package app.common.manager;

import com.opensource.svgaplayer.SVGAVideoEntity;

import io.reactivex.ObservableEmitter;

import com.opensource.svgaplayer.SVGAParser;

public class UrlCacheParseCallback implements SVGAParser.ParseCompletion {
    public final SvgaLoader manager;

    public final String key;
    public final ObservableEmitter<SVGAVideoEntity> emitter;

    public UrlCacheParseCallback(SvgaLoader manager, String key, ObservableEmitter<SVGAVideoEntity> emitter) {
        this.manager = manager;
        this.key = key;
        this.emitter = emitter;
    }

    @Override
    public void onComplete(final SVGAVideoEntity videoItem) {
        // Caching first means a waiter that sees the key leave the loading set then reads this
        // entity from the cache.
        SvgaLoader.getCache(manager).put(key, videoItem);
        SvgaLoader.getLoadingKeys(manager).remove(key);
        emitter.onNext(videoItem);
        emitter.onComplete();
    }

    @Override
    public void onError() {
        SvgaLoader.getLoadingKeys(manager).remove(key);
        emitter.onError(new Exception("加载失败"));
        emitter.onComplete();
    }
}
