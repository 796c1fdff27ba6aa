/*
 * Passes each ResponseBean through an RxJava map step unchanged, after calling
 * UserRepository.markWxUnbound with it. Other value types fail the stream with ClassCastException.
 */
package app.repository.transform;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class ResponseVerifyMapper implements Function {
    public static final ResponseVerifyMapper INSTANCE = new ResponseVerifyMapper();

    private ResponseVerifyMapper() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        ResponseBean bean = (ResponseBean) value;
        UserRepository.markWxUnbound(bean);
        return bean;
    }
}
