/*
 * Stateless RxJava map step, shared via INSTANCE, that passes each ResponseBean to
 * UserRepository.handleResponse and returns the same response object.
 */
package app.repository.transform;

import com.renverio.renverio.bean.ResponseBean;

public final class ResponseMapper implements io.reactivex.functions.Function {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    private ResponseMapper() {}

    @Override
    public final Object apply(Object value) throws Exception {
        ResponseBean response = (ResponseBean)value;
        UserRepository.handleResponse(response);
        return response;
    }
}
