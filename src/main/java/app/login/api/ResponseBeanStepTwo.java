/*
 * Stateless Function that passes each ResponseBean to LoginApi.recordServerTime and returns the
 * same object, so the stream value is unchanged downstream.
 */
package app.login.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class ResponseBeanStepTwo implements Function {

    public static final ResponseBeanStepTwo INSTANCE = new ResponseBeanStepTwo();

    private ResponseBeanStepTwo() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        LoginApi.recordServerTime((ResponseBean) obj);

        return obj;
    }
}
