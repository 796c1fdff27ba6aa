/*
 * Stateless RxJava map step, shared via INSTANCE, that hands each WxPayOrderBean to
 * UserRepository.handleWxPayOrder and re-emits it.
 */
package app.repository.transform;

import com.renverio.renverio.bean.WxPayOrderBean;

public final class WxPayOrderMapper implements io.reactivex.functions.Function {
    public static final WxPayOrderMapper INSTANCE = new WxPayOrderMapper();

    private WxPayOrderMapper() {}

    @Override
    public final Object apply(Object value) throws Exception {
        WxPayOrderBean payOrder = (WxPayOrderBean)value;
        UserRepository.handleWxPayOrder(payOrder);
        return payOrder;
    }
}
