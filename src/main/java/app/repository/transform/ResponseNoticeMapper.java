/*
 * Passes each ResponseBean through an RxJava map step unchanged, after calling
 * UserRepository.markSignedToday with it. Other value types fail the stream with
 * ClassCastException.
 */
package app.repository.transform;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class ResponseNoticeMapper implements Function {
    public static final ResponseNoticeMapper INSTANCE = new ResponseNoticeMapper();

    private ResponseNoticeMapper() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        ResponseBean bean = (ResponseBean) value;
        UserRepository.markSignedToday(bean);
        return bean;
    }
}
