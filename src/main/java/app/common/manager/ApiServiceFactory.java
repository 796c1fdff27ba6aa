package app.common.manager;

import app.config.ServerConfig;
import app.network.retrofit.GsonConverterFactory;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiServiceFactory {
    public final O000OoO0.O000oO0 retrofit;

    /**
     * Builds one client for ServerConfig.baseUrl. Every service created here shares it and its
     * interceptors.
     */
    public ApiServiceFactory() {
        O000OoO0.O000oO0.O0000O0o_2 builder = new O000OoO0.O000oO0.O0000O0o_2();
        builder.o0O00Oo0(ServerConfig.baseUrl);
        builder.O0000OOo(HttpClientFactory.createClientWithInterceptors());
        // The two factories are registered in this order, and the order decides which one is
        // consulted first.
        builder.O0000O0o(RxJava2CallAdapterFactory.create());
        builder.O0000O0o(GsonConverterFactory.createDefault());
        this.retrofit = builder.a();
    }

    public <T> T createService(Class<T> serviceClass) {
        return this.retrofit.O00OoOo(serviceClass);
    }

    public <T> T create(Class<T> serviceClass) {
        return createService(serviceClass);
    }

    public <T> T createApi(Class<T> serviceClass) {
        return createService(serviceClass);
    }
}
