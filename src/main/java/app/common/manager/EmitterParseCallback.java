package app.common.manager;

import app.svga.view.SvgaVideoItem;

import io.reactivex.ObservableEmitter;

import com.opensource.svgaplayer.SVGAParser;

/**
 * Passes a parse result straight to the emitter without touching the cache or loadingKeys. Both
 * the success and the error path complete the emitter.
 */
public class EmitterParseCallback implements SVGAParser.O0000Oo0_2 {
    public final SvgaLoader manager;

    public final ObservableEmitter<SvgaVideoItem> emitter;

    public EmitterParseCallback(SvgaLoader manager, ObservableEmitter<SvgaVideoItem> emitter) {
        this.manager = manager;
        this.emitter = emitter;
    }

    @Override
    public void O0000O0o(final SvgaVideoItem videoItem) {
        emitter.O0000O0o(videoItem);
        emitter.onComplete();
    }

    @Override
    public void onError() {
        emitter.O0000O0o(new Exception("加载失败"));
        emitter.onComplete();
    }
}
