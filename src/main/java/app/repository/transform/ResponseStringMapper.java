/*
 * Captures the gap string at construction for an RxJava map step. Each ResponseBean is handed with
 * it to UserRepository.handleGapResponse and then re-emitted as is.
 */
package app.repository.transform;

import com.renverio.renverio.bean.ResponseBean;

public final class ResponseStringMapper implements io.reactivex.functions.Function {
    private final String gap;

    public ResponseStringMapper(String gap) {
        this.gap = gap;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        String gap = this.gap;
        ResponseBean response = (ResponseBean)value;
        UserRepository.handleGapResponse(gap, response);
        return response;
    }
}
