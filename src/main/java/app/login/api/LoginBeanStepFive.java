/*
 * Stateless Function that hands each LoginBean to LoginApi.saveSessionToken and returns the same
 * object, so the stream value passes through unchanged.
 */
package app.login.api;

import com.renverio.renverio.bean.LoginBean;

import io.reactivex.functions.Function;

public final class LoginBeanStepFive implements Function {

    /**
     * Holds no state, so one shared instance serves every chain.
     */
    public static final LoginBeanStepFive INSTANCE = new LoginBeanStepFive();

    private LoginBeanStepFive() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        LoginApi.saveSessionToken((LoginBean) obj);

        return obj;
    }
}
