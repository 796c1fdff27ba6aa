/*
 * Fails a request before it is sent when the device reports no network, throwing an IOException
 * with a connection message that observers receive like any other network failure.
 */
package app.network.retrofit;

import app.common.util.NetworkUtils;

import okhttp3.Interceptor;
import okhttp3.Response;

import com.renverio.renverio.App;

import java.io.IOException;

public class NetworkCheckInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtils.isNetworkAvailable(App.getInstance())) {
            throw new IOException("似乎已断开与互联网的连接");
        }
        return chain.proceed(chain.request());
    }
}
