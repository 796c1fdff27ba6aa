/*
 * Stateless Function that passes each LoginBean to LoginApi.saveRegisterToken and returns the same
 * object, so downstream steps see it unchanged.
 */
package app.login.api;

import com.renverio.renverio.bean.LoginBean;

import io.reactivex.functions.Function;

public final class LoginBeanStepThree implements Function {

    public static final LoginBeanStepThree INSTANCE = new LoginBeanStepThree();

    private LoginBeanStepThree() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        LoginApi.saveRegisterToken((LoginBean) obj);

        return obj;
    }
}
