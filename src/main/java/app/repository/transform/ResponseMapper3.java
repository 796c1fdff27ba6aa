/*
 * Stateless map step like ResponseMapper, but each ResponseBean goes to
 * UserRepository.handleResponse3 before being returned unchanged through INSTANCE.
 */
package app.repository.transform;

import com.renverio.renverio.bean.ResponseBean;

public final class ResponseMapper3 implements io.reactivex.functions.Function {
    public static final ResponseMapper3 INSTANCE = new ResponseMapper3();

    private ResponseMapper3() {}

    @Override
    public final Object apply(Object value) throws Exception {
        ResponseBean response = (ResponseBean)value;
        UserRepository.handleResponse3(response);
        return response;
    }
}
