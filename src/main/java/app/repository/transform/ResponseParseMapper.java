/*
 * Passes each ResponseBean through an RxJava map step unchanged, after calling
 * UserRepository.postRelationRefresh with it. Other value types fail the stream with
 * ClassCastException.
 */
package app.repository.transform;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class ResponseParseMapper implements Function {
    public static final ResponseParseMapper INSTANCE = new ResponseParseMapper();

    private ResponseParseMapper() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        ResponseBean bean = (ResponseBean) value;
        UserRepository.postRelationRefresh(bean);
        return bean;
    }
}
