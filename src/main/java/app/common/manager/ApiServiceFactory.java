package app.common.manager;

import app.config.ServerConfig;
import app.network.retrofit.GsonConverterFactory;

import O000OoO0.O0000O0o.O0000O0o.O0000o0_2;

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
        builder.O0000O0o(O0000o0_2.a());
        builder.O0000O0o(GsonConverterFactory.createDefault());
        this.retrofit = builder.a();
    }

    public <T> T createService(Class<T> serviceClass) {
        return this.retrofit.O00OoOo(serviceClass);
    }
}
