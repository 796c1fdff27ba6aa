/*
 * Stateless map step like ResponseMapper, but each ResponseBean goes to
 * UserRepository.handleResponse4 before being returned unchanged through INSTANCE.
 */
package app.repository.transform;

import com.renverio.renverio.bean.ResponseBean;

public final class ResponseMapper4 implements io.reactivex.functions.Function {
    public static final ResponseMapper4 INSTANCE = new ResponseMapper4();

    private ResponseMapper4() {}

    @Override
    public final Object apply(Object value) throws Exception {
        ResponseBean response = (ResponseBean)value;
        UserRepository.handleResponse4(response);
        return response;
    }
}
