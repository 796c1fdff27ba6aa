/*
 * Stateless map step like ResponseMapper, but each ResponseBean goes to
 * UserRepository.handleResponse2 before being returned unchanged through INSTANCE.
 */
package app.repository.transform;

import com.renverio.renverio.bean.ResponseBean;

public final class ResponseMapper2 implements io.reactivex.functions.Function {
    public static final ResponseMapper2 INSTANCE = new ResponseMapper2();

    private ResponseMapper2() {}

    @Override
    public final Object apply(Object value) throws Exception {
        ResponseBean response = (ResponseBean)value;
        UserRepository.handleResponse2(response);
        return response;
    }
}
