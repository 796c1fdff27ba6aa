/*
 * Stateless Function that passes each LoginBean to LoginApi.saveBindToken and returns the same
 * object, so downstream steps see it unchanged.
 */
package app.login.api;

import com.renverio.renverio.bean.LoginBean;

import io.reactivex.functions.Function;

public final class LoginBeanStepOne implements Function {

    public static final LoginBeanStepOne INSTANCE = new LoginBeanStepOne();

    private LoginBeanStepOne() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        LoginApi.saveBindToken((LoginBean) obj);

        return obj;
    }
}
