/*
 * Stateless Function that hands each LoginBean to LoginApi.resetLocalState and returns the same
 * object, leaving the stream value unchanged.
 */
package app.login.api;

import com.renverio.renverio.bean.LoginBean;

import io.reactivex.functions.Function;

public final class LoginBeanStepFour implements Function {

    public static final LoginBeanStepFour INSTANCE = new LoginBeanStepFour();

    private LoginBeanStepFour() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Input that is not a LoginBean fails here with ClassCastException.
        LoginApi.resetLocalState((LoginBean) obj);

        return obj;
    }
}
