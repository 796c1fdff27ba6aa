/*
 * OkHttp interceptor that copies each outgoing request and adds the stored token, exactly as
 * stored, as the Authorization header. It then passes the request down the chain; a null or empty
 * token sends the request with no such header.
 */
package app.network.retrofit;

import app.common.manager.AppPrefs;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.text.TextUtils;

import java.io.IOException;

public class AuthHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = AppPrefs.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", token);
        }
        Request originRequest = builder.build();
        return chain.proceed(originRequest);
    }
}
