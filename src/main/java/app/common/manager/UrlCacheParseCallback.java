package app.common.manager;

import app.svga.view.SvgaVideoItem;

import io.reactivex.ObservableEmitter;

import com.opensource.svgaplayer.SVGAParser;

public class UrlCacheParseCallback implements SVGAParser.O0000Oo0_2 {
    public final SvgaLoader manager;

    public final String key;
    public final ObservableEmitter<SvgaVideoItem> emitter;

    public UrlCacheParseCallback(SvgaLoader manager, String key, ObservableEmitter<SvgaVideoItem> emitter) {
        this.manager = manager;
        this.key = key;
        this.emitter = emitter;
    }

    @Override
    public void O0000O0o(final SvgaVideoItem videoItem) {
        // Cache before clearing the loading key, so a caller polling loadingKeys finds the item as
        // soon as the key disappears.
        SvgaLoader.getCache(manager).put(key, videoItem);
        SvgaLoader.getLoadingKeys(manager).remove(key);
        emitter.O0000O0o(videoItem);
        emitter.onComplete();
    }

    @Override
    public void onError() {
        // Only the key is cleared, so waiters find no cache entry and report failure.
        SvgaLoader.getLoadingKeys(manager).remove(key);
        emitter.O0000O0o(new Exception("加载失败"));
        emitter.onComplete();
    }
}
