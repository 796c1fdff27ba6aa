/*
 * Passes each ResponseBean through an RxJava map step unchanged, after calling
 * UserRepository.markWxBound with it. Other value types fail the stream with ClassCastException.
 */
package app.repository.transform;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class ResponseRefreshMapper implements Function {
    public static final ResponseRefreshMapper INSTANCE = new ResponseRefreshMapper();

    private ResponseRefreshMapper() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        ResponseBean bean = (ResponseBean) value;
        UserRepository.markWxBound(bean);
        return bean;
    }
}
