/*
 * Reusable Gson type token for deserializing JSON objects into Map<String, Object>.
 */
package app.network.retrofit;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapTypeToken extends TypeToken<Map<String, Object>> {
}
