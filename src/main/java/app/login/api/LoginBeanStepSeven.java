/*
 * Stateless Function that passes each LoginBean to LoginApi.saveLoginToken and returns the same
 * object, so downstream steps see it unchanged.
 */
package app.login.api;

import com.renverio.renverio.bean.LoginBean;

import io.reactivex.functions.Function;

public final class LoginBeanStepSeven implements Function {

    public static final LoginBeanStepSeven INSTANCE = new LoginBeanStepSeven();

    private LoginBeanStepSeven() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        LoginApi.saveLoginToken((LoginBean) obj);

        return obj;
    }
}
