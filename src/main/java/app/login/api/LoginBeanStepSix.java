/*
 * Stateless Function that passes each LoginBean to LoginApi.saveAccessToken and returns the same
 * object, so downstream steps see it unchanged.
 */
package app.login.api;

import com.renverio.renverio.bean.LoginBean;

import io.reactivex.functions.Function;

public final class LoginBeanStepSix implements Function {

    public static final LoginBeanStepSix INSTANCE = new LoginBeanStepSix();

    private LoginBeanStepSix() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        LoginApi.saveAccessToken((LoginBean) obj);

        return obj;
    }
}
