/*
 * Assembles an ordered list of source handlers through a builder and carries an optional callback.
 * Building also pushes any headers set on the builder into the shared header parser instance. The
 * builder starts with five default handlers in a fixed order, and addHandler appends after them,
 * so added handlers always come after the defaults.
 */
package proxy.source;

import java.util.ArrayList;
import java.util.List;
import proxy.source.data.DataSource;
import proxy.source.handler.DefaultHandler;
import proxy.source.handler.cache.CacheHandler;
import proxy.source.handler.impl.AssetHandler;
import proxy.source.handler.impl.FileHandler;
import proxy.source.handler.impl.RangeHandler;
import proxy.source.header.HeaderParser;
import proxy.source.header.HttpHeaders;

/**
 * 代理管道，注册多个处理器来处理不同的请求.
 */
public class ProxyPipeline {
    private final List<SourceHandler> handlers;
    private PipelineCallback config;

    public static PipelineBuilder newBuilder() {
        return new PipelineBuilder();
    }

    public List<SourceHandler> getHandlers() {
        return handlers;
    }

    public PipelineCallback getConfig() {
        return config;
    }

    private ProxyPipeline(PipelineBuilder builder) {
        // The pipeline keeps the builder's own list, not a copy, so handlers added to the builder
        // after build() also appear here.
        handlers = handlersOf(builder);
        config = callbackOf(builder);
        // Headers reach the shared parser only when they are non-null; otherwise whatever that
        // parser already holds stays in place.
        if (headersOf(builder) != null) {
            HeaderParser.getInstance().setHeaders(headersOf(builder));
        }

    }

    /**
     * 管道回调.
     */
    public interface PipelineCallback {
        void onSourceChanged(MediaSource source, DataSource dataSource);
    }
    /**
     * 管道构建器
     */
    public static final class PipelineBuilder {
        private final List<SourceHandler> handlers = new ArrayList<>();
        private PipelineCallback callback;
        private List<HttpHeaders.Header> headers;

        public PipelineBuilder() {
            // The defaults are registered in this order, so a consumer that scans from the front
            // sees RangeHandler first and DefaultHandler last among them.
            addHandler(new RangeHandler());
            addHandler(new FileHandler());
            addHandler(new AssetHandler());
            addHandler(new CacheHandler());
            addHandler(new DefaultHandler());
        }

        public ProxyPipeline build() {
            return new ProxyPipeline(this);
        }

        /**
         * 添加处理器
         */
        public PipelineBuilder addHandler(SourceHandler handler) {
            // Appends without checking for null or duplicates, so the same handler can be
            // registered twice.
            handlers.add(handler);
            return this;
        }
    }

    private static List<SourceHandler> handlersOf(PipelineBuilder builder) {
        return builder.handlers;
    }

    private static List<HttpHeaders.Header> headersOf(PipelineBuilder builder) {
        return builder.headers;
    }

    private static PipelineCallback callbackOf(PipelineBuilder builder) {
        return builder.callback;
    }
}
