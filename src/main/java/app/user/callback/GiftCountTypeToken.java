/*
 * A Gson TypeToken that captures the generic type Map<String,Integer> at runtime; it also holds a
 * UserGiftHomeActivity reference.
 */
package app.user.callback;

import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.module.user.ui.UserGiftHomeActivity;

import java.util.Map;

public class GiftCountTypeToken extends TypeToken<Map<String,Integer>>{

        public final UserGiftHomeActivity activity;

        public GiftCountTypeToken(UserGiftHomeActivity activity) {
            this.activity = activity;
        }

}
