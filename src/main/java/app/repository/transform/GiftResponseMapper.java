/*
 * Carries three fixed values into an RxJava map step. Each ResponseBean goes with them to
 * UserRepository.handleGiftResponse, and the response is re-emitted unchanged.
 */
package app.repository.transform;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;

public final class GiftResponseMapper implements io.reactivex.functions.Function {
    private final int touId;
    private final GiftBean giftBean;
    private final String type;

    /**
     * The roomId argument is stored in the field named type, and apply passes it in that position,
     * after the GiftBean.
     */
    public GiftResponseMapper(int toUserId, GiftBean giftBean, String roomId) {
        this.touId = toUserId;
        this.giftBean = giftBean;
        this.type = roomId;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        int touId = this.touId;
        GiftBean giftBean = this.giftBean;
        String type = this.type;
        ResponseBean response = (ResponseBean)value;
        // Any exception thrown by the handler propagates out of apply, and RxJava turns it into an
        // error instead of emitting the response.
        UserRepository.handleGiftResponse(touId, giftBean, type, response);
        return response;
    }
}
