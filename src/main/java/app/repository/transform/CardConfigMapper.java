/*
 * A per-request RxJava map step. It holds the CardConfigBean given at construction and, for each
 * ResponseBean, calls UserRepository.postUsedCardCount with both before emitting the response
 * unchanged.
 */
package app.repository.transform;

import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class CardConfigMapper implements Function {
    private final CardConfigBean cardConfig;

    public CardConfigMapper(CardConfigBean cardConfig) {
        this.cardConfig = cardConfig;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        ResponseBean bean = (ResponseBean) value;
        UserRepository.postUsedCardCount(this.cardConfig, bean);
        return bean;
    }
}
