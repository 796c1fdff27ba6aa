/*
 * Stateless Function that passes each ResponseBean to LoginApi.markPasswordSet and returns the
 * same object, so the stream value is unchanged downstream.
 */
package app.login.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class ResponseBeanStepOne implements Function {

    public static final ResponseBeanStepOne INSTANCE = new ResponseBeanStepOne();

    private ResponseBeanStepOne() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        LoginApi.markPasswordSet((ResponseBean) obj);

        return obj;
    }
}
