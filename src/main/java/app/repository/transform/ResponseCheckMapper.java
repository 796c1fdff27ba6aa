/*
 * Passes each ResponseBean through an RxJava map step unchanged, after calling
 * UserRepository.resetSignCount with it. Other value types fail the stream with
 * ClassCastException.
 */
package app.repository.transform;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class ResponseCheckMapper implements Function {
    public static final ResponseCheckMapper INSTANCE = new ResponseCheckMapper();

    private ResponseCheckMapper() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        ResponseBean bean = (ResponseBean) value;
        UserRepository.resetSignCount(bean);
        return bean;
    }
}
