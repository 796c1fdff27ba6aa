/*
 * Builds one Retrofit instance per factory object at construction. It uses the configured base
 * URL, the OkHttp client that carries interceptors, an RxJava2 call adapter and a Gson converter.
 * createService, create and createApi all return a service proxy from that same instance.
 */
package app.common.manager;

import app.config.ServerConfig;
import app.network.retrofit.GsonConverterFactory;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiServiceFactory {
    public final retrofit2.Retrofit retrofit;

    public ApiServiceFactory() {
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        // ServerConfig.baseUrl is read once here, so later changes to it do not reach this
        // factory.
        builder.baseUrl(ServerConfig.baseUrl);
        builder.client(HttpClientFactory.createClientWithInterceptors());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.createDefault());
        this.retrofit = builder.build();
    }

    public <T> T createService(Class<T> serviceClass) {
        return this.retrofit.create(serviceClass);
    }

    public <T> T create(Class<T> serviceClass) {
        return createService(serviceClass);
    }

    public <T> T createApi(Class<T> serviceClass) {
        return createService(serviceClass);
    }
}
