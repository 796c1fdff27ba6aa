/*
 * Interceptor that logs error responses without changing them. It buffers the whole body, decodes
 * it with the declared charset (UTF-8 by default) and unescapes Unicode sequences. It writes the
 * URL and body to the file log when the body parses to a negative code or cannot be read as a
 * ResponseBean.
 */
package app.network.retrofit;

import app.common.util.AppUtils;
import app.common.util.FileLogger;
import app.log.util.LogUtil;

import okio.Buffer;
import okio.BufferedSource;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;

import java.io.IOException;
import java.nio.charset.Charset;

public class HttpErrorLogInterceptor implements Interceptor {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();

        Response response = chain.proceed(request);

        try {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                BufferedSource source = responseBody.source();
                // Requesting Long.MAX_VALUE loads the entire body into the source's buffer;
                // reading a clone leaves those bytes in place, so the caller still receives the
                // full body.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                MediaType contentType = responseBody.contentType();
                Charset charset = UTF8;
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
                String string = buffer.clone().readString(charset);
                string = AppUtils.decodeUnicodeEscapes(string);
                try {
                    // A parse failure, or an empty body that yields a null bean, throws into the
                    // catch below, which logs the body as well.
                    if (App.getGson().fromJson(string, ResponseBean.class).getCode() < 0) {
                        FileLogger.getInstance().log("HttpErrorInterceptor", String.format("url:%s\n%s", httpUrl, string));
                    }
                } catch (Exception e) {
                    FileLogger.getInstance().log("HttpErrorInterceptor", String.format("url:%s\n%s", httpUrl, string));
                }
            }
        } catch (Exception e) {
            // Any failure while inspecting the body is logged and swallowed, so the original
            // response is returned in every case.
            LogUtil.logError(e);
        }

        return response;
    }
}
