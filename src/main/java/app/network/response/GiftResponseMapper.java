/*
 * Lets a reactive map step hand each ResponseBean to CommentApi.handleGiftResponse, along with the
 * count, gift and key fixed at construction. It then emits the same bean unchanged.
 */
package app.network.response;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;

public final class GiftResponseMapper implements Function {
    private final GiftBean gift;
    private final String key;
    private final int count;

    public GiftResponseMapper(int i, GiftBean giftBean, String str) {
        this.count = i;
        this.gift = giftBean;
        this.key = str;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Any input that is not a ResponseBean fails here with ClassCastException. An exception
        // thrown by the handler also leaves apply and ends the stream with an error.
        ResponseBean bean = (ResponseBean) obj;
        CommentApi.handleGiftResponse(this.count, this.gift, this.key, bean);
        return bean;
    }
}
