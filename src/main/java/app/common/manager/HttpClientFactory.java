/*
 * Creates OkHttp clients in two forms. The plain one has 30 second connect, read and write
 * timeouts. The other keeps OkHttp's default timeouts but adds four application interceptors.
 */
package app.common.manager;

import app.network.retrofit.AuthHeaderInterceptor;
import app.network.retrofit.HttpErrorLogInterceptor;
import app.network.retrofit.NetworkCheckInterceptor;
import app.network.retrofit.SignInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientFactory {
    public static OkHttpClient createClient() {
        try {
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
            builder.connectTimeout(30L, TimeUnit.SECONDS);
            builder.readTimeout(30L, TimeUnit.SECONDS);
            builder.writeTimeout(30L, TimeUnit.SECONDS);
            return builder.build();
        } catch (Exception e) {
            // Any failure while building is rethrown as an unchecked exception, so callers need no
            // try block.
            throw new RuntimeException(e);
        }
    }

    public static OkHttpClient createClientWithInterceptors() {
        okhttp3.OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        // interceptors().add and addInterceptor both append application interceptors, which run in
        // list order for each request: network check, auth header, error log, then signing. Each
        // later one sees the request as the earlier ones left it.
        httpClient.interceptors().add(new NetworkCheckInterceptor());
        httpClient.interceptors().add(new AuthHeaderInterceptor());
        httpClient.addInterceptor(new HttpErrorLogInterceptor());
        httpClient.addInterceptor(new SignInterceptor());
        return httpClient.build();
    }
}
