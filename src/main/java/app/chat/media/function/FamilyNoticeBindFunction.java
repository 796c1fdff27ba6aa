/*
 * RxJava mapping step that passes its three constructor strings, in order, with the incoming
 * FamilyNoticeBean to FamilyApi.sendNoticeMessage, then emits that same bean. Swapping the
 * constructor arguments changes the call.
 */
package app.chat.media.function;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.family.FamilyNoticeBean;

public final class FamilyNoticeBindFunction implements Function {

    private final String first;
    private final String second;
    private final String third;

    public FamilyNoticeBindFunction(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        FamilyNoticeBean bean = (FamilyNoticeBean) obj;
        FamilyApi.sendNoticeMessage(first, second, third, bean);
        return bean;
    }
}
