package app.login.flow;

import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.module.login.ui.LoginCodeActivity;

import java.util.Map;

/**
 * {@link LoginCodeActivity} Gson type token for {@code Map<String, String>}
 *
 * <p>认证码登录页面 Map 类型</p>
 */
public class LoginCodeMapType extends TypeToken<Map<String, String>> {

    /**
     * Not read by the token; the captured type comes from the generic superclass alone.
     */
    public final LoginCodeActivity activity;

    public LoginCodeMapType(LoginCodeActivity activity) {
        this.activity = activity;
    }
}
