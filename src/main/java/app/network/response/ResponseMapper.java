/*
 * Stateless map function that passes each ResponseBean to CommentApi.handleResponse and re-emits
 * it. Its private constructor leaves INSTANCE as the only object.
 */
package app.network.response;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

public final class ResponseMapper implements Function {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    private ResponseMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean bean = (ResponseBean) obj;
        CommentApi.handleResponse(bean);
        return bean;
    }
}
