package app.common.manager;

import app.network.retrofit.AuthHeaderInterceptor;
import app.network.retrofit.HttpErrorLogInterceptor;
import app.network.retrofit.NetworkCheckInterceptor;
import app.network.retrofit.SignInterceptor;

import java.util.concurrent.TimeUnit;

public class HttpClientFactory {
    public static OkHttpClient createClient() {
        try {
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
            // Sets three 30-second timeouts on the builder.
            builder.O0000o00(30L, TimeUnit.SECONDS);
            builder.O000OO(30L, TimeUnit.SECONDS);
            builder.O000OOOo(30L, TimeUnit.SECONDS);
            return builder.a();
        } catch (Exception e) {
            // Wraps any failure as unchecked, so callers need no try block.
            throw new RuntimeException(e);
        }
    }

    public static OkHttpClient createClientWithInterceptors() {
        // Starts from a new default client's builder, so none of the 30-second timeouts from
        // createClient are set here.
        okhttp3.OkHttpClient.Builder httpClient = new OkHttpClient().q();
        // Order within each list is the order the interceptors run: NetworkCheck before
        // AuthHeader, and HttpErrorLog before Sign.
        httpClient.b().add(new NetworkCheckInterceptor());
        httpClient.b().add(new AuthHeaderInterceptor());
        httpClient.O0000O0o(new HttpErrorLogInterceptor());
        httpClient.O0000O0o(new SignInterceptor());
        return httpClient.a();
    }
}
