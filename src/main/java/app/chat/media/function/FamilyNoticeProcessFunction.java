/*
 * RxJava mapping step that hands each FamilyNoticeBean to FamilyApi.onNoticeSaved, then emits that
 * same bean; the private constructor leaves INSTANCE the only instance.
 */
package app.chat.media.function;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.family.FamilyNoticeBean;

public final class FamilyNoticeProcessFunction implements Function {

    public static final FamilyNoticeProcessFunction INSTANCE = new FamilyNoticeProcessFunction();

    private FamilyNoticeProcessFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        FamilyNoticeBean bean = (FamilyNoticeBean) obj;
        FamilyApi.onNoticeSaved(bean);
        return bean;
    }
}
