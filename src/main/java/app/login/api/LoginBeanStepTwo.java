/*
 * Stateless Function that passes each LoginBean to LoginApi.requireBoundMobile and returns it
 * unchanged; any exception thrown there ends the stream with an error.
 */
package app.login.api;

import com.renverio.renverio.bean.LoginBean;

import io.reactivex.functions.Function;

public final class LoginBeanStepTwo implements Function {

    public static final LoginBeanStepTwo INSTANCE = new LoginBeanStepTwo();

    private LoginBeanStepTwo() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        LoginApi.requireBoundMobile((LoginBean) obj);

        return obj;
    }
}
