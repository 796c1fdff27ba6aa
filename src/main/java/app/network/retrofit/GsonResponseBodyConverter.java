/*
 * Parses a response body into the target type with the given TypeAdapter and requires the JSON
 * value to be the whole document. Any failure is written to the file log and then rethrown.
 */
package app.network.retrofit;

import app.common.util.FileLogger;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            // Trailing content after the first value, such as "{}{}", fails with JsonIOException
            // instead of being silently ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } catch (Exception e) {
            FileLogger.getInstance().writeLog("GsonResponseBodyConverter", "", e);
            throw e;
        } finally {
            // Closes the body whether parsing succeeds or fails, releasing the underlying
            // connection.
            value.close();
        }
    }
}
