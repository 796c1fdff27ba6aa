/*
 * Captures a payType string at construction for an RxJava map step. Each ResponseBean is passed
 * with it to UserRepository.handlePayTypeResponse and then emitted unchanged downstream.
 */
package app.repository.transform;

import com.renverio.renverio.bean.ResponseBean;

public final class StringResponseMapper implements io.reactivex.functions.Function {
    private final String payType;

    public StringResponseMapper(String payType) {
        this.payType = payType;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        String payType = this.payType;
        ResponseBean response = (ResponseBean)value;
        UserRepository.handlePayTypeResponse(payType, response);
        return response;
    }
}
