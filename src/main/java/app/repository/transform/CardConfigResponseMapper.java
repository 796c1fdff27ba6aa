/*
 * Hands each ResponseBean, together with the CardConfigBean fixed at construction, to
 * UserRepository.handleCardConfigResponse, then emits the same response unchanged. It acts as an
 * RxJava map step that performs a side effect.
 */
package app.repository.transform;

import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.ResponseBean;

public final class CardConfigResponseMapper implements io.reactivex.functions.Function {
    private final CardConfigBean config;

    public CardConfigResponseMapper(CardConfigBean config) {
        this.config = config;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        CardConfigBean config = this.config;
        // A value that is not a ResponseBean throws ClassCastException, which RxJava delivers as
        // an error on the stream.
        ResponseBean response = (ResponseBean)value;
        UserRepository.handleCardConfigResponse(config, response);
        return response;
    }
}
