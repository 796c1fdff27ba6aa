/*
 * A per-request RxJava map step. It keeps the gift count, gift and room id fixed at construction
 * and, for each ResponseBean, hands them with it to UserRepository.postGiftReceivedEvent before
 * emitting the response unchanged.
 */
package app.repository.transform;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class GiftSendMapper implements Function {
    private final int giftNum;
    private final GiftBean gift;
    private final String roomId;

    public GiftSendMapper(int giftNum, GiftBean gift, String roomId) {
        this.giftNum = giftNum;
        this.gift = gift;
        this.roomId = roomId;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        ResponseBean bean = (ResponseBean) value;
        UserRepository.postGiftReceivedEvent(this.giftNum, this.gift, this.roomId, bean);
        return bean;
    }
}
