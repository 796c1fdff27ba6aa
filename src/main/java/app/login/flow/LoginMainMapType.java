package app.login.flow;

import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

import java.util.Map;

/**
 * {@link LoginMainActivity} Gson type token for {@code Map<String, String>}
 *
 * <p>登录注册主页 Map 类型</p>
 */
public class LoginMainMapType extends TypeToken<Map<String, String>> {

    /**
     * Not read by the token; the captured type comes from the generic superclass alone.
     */
    public final LoginMainActivity activity;

    public LoginMainMapType(LoginMainActivity activity) {
        this.activity = activity;
    }
}
