/*
 * Gson type token that captures Map<String, String> for deserializing JSON objects into
 * string-to-string maps.
 */
package app.room.socket;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class StringMapTypeToken extends TypeToken<Map<String, String>> {
    public final RoomRepository manager;

    public StringMapTypeToken(RoomRepository roomRepository) {
        super();
        this.manager = roomRepository;
    }
}
