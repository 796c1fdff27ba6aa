/*
 * Picks a handler, lets it create a media source and attaches the data source to it, then forwards
 * proxy URL lookups and release to that source. A handler given by class is matched by exact
 * class. Without one, headers parsed from the start of the stream select the first handler that
 * accepts them. If neither applies, a PanelUtils instance is used. openSource must run before
 * getProxyUrl or shutdown, because both dereference the pipeline field.
 */
package proxy.source;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import proxy.source.data.DataSource;
import proxy.source.handler.PanelUtils;
import proxy.source.header.HeaderParser;
import proxy.source.header.HttpHeaders;
import proxy.source.util.StreamUtils;

/**
 * 代理处理器
 */
public final class ProxyRouter {
    public MediaSource pipeline;

    public ProxyRouter() {

    }

    /**
     * 选择处理器创建媒体源并绑定数据源。
     *
     * @param dataSource 流
     * @param aClass 指定的处理器类型，可为空
     */
    public void openSource(DataSource dataSource, Class<? extends SourceHandler> aClass) throws IOException {
        List<SourceHandler> sourceHandlers = AlbumAdapter.getInstance().getHandlers();

        SourceHandler handler1 = null;
        if (aClass != null) {
            for (SourceHandler handler : sourceHandlers) {
                // An exact class comparison, so a subclass of the requested type does not match.
                if (aClass == handler.getClass()) {
                    handler1 = handler;
                    break;
                }
            }
        }
        SourceHandler handler = handler1;

        // 未指定处理器时，读取流的头信息来匹配处理器
        if (handler == null) {
            InputStream stream = dataSource.openStream();
            HttpHeaders httpHeaders;
            try {
                httpHeaders = HeaderParser.parseHeaders(stream);
            } finally {
                // The stream opened for header parsing is closed even when parsing throws; attach
                // later gets the data source, not this stream.
                StreamUtils.closeQuietly(stream);
            }
            for (SourceHandler sourceHandler : sourceHandlers) {
                if (sourceHandler.matches(httpHeaders)) {
                    handler = sourceHandler;
                    break;
                }
            }
        }
        if (handler == null) {
            pipeline = new PanelUtils();
        } else {
            pipeline = handler.createSource();
        }
        // 绑定数据源
        pipeline.attach(dataSource);
    }

    public String getProxyUrl(String originUrl) {
        return pipeline.getProxyUrl(originUrl);
    }

    public void shutdown() {
        pipeline.release();
    }

}
