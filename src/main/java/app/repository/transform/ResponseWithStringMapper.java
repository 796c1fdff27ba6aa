/*
 * Captures a type string at construction for an RxJava map step. Every ResponseBean is passed with
 * that type to UserRepository.handleTypeResponse, then returned unchanged to the stream.
 */
package app.repository.transform;

import com.renverio.renverio.bean.ResponseBean;

public final class ResponseWithStringMapper implements io.reactivex.functions.Function {
    private final String type;

    public ResponseWithStringMapper(String type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        String type = this.type;
        ResponseBean response = (ResponseBean)value;
        UserRepository.handleTypeResponse(type, response);
        return response;
    }
}
