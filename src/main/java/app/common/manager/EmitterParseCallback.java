/*
 * Passes an SVGA parse result straight to an RxJava emitter without touching the loader's cache or
 * loading set: a success emits the entity and then completes, and a failure emits an error
 * instead.
 */
package app.common.manager;

import com.opensource.svgaplayer.SVGAVideoEntity;

import io.reactivex.ObservableEmitter;

import com.opensource.svgaplayer.SVGAParser;

public class EmitterParseCallback implements SVGAParser.ParseCompletion {
    public final SvgaLoader manager;

    public final ObservableEmitter<SVGAVideoEntity> emitter;

    public EmitterParseCallback(SvgaLoader manager, ObservableEmitter<SVGAVideoEntity> emitter) {
        this.manager = manager;
        this.emitter = emitter;
    }

    @Override
    public void onComplete(final SVGAVideoEntity videoItem) {
        emitter.onNext(videoItem);
        emitter.onComplete();
    }

    @Override
    public void onError() {
        emitter.onError(new Exception("加载失败"));
        emitter.onComplete();
    }
}
