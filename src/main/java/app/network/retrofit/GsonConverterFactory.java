/*
 * Retrofit converter factory that turns request and response bodies to and from JSON with one
 * Gson. For each declared type it fetches Gson's TypeAdapter and wraps it in
 * GsonRequestBodyConverter or GsonResponseBodyConverter. Every conversion therefore shares the
 * same Gson settings.
 */
package app.network.retrofit;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.App;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactory extends Converter.Factory {

    /**
     * Creates an instance backed by the application's shared {@link Gson} instance.
     */
    public static GsonConverterFactory createDefault() {
        return create(App.getGson());
    }

    public static GsonConverterFactory create(Gson gson) {
        // Rejecting null here makes the failure appear while Retrofit is being set up rather than
        // at the first request.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                               Retrofit retrofit) {
        // Retrofit asks for a converter per endpoint type; Gson caches adapters, so repeated
        // lookups for the same type are cheap.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                            Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
