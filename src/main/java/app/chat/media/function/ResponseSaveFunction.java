/*
 * RxJava mapping step that hands each ResponseBean to FamilyApi.onNoticeUpdated, then emits that
 * same bean; the private constructor leaves INSTANCE the only instance.
 */
package app.chat.media.function;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

public final class ResponseSaveFunction implements Function {

    public static final ResponseSaveFunction INSTANCE = new ResponseSaveFunction();

    private ResponseSaveFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean bean = (ResponseBean) obj;
        FamilyApi.onNoticeUpdated(bean);
        return bean;
    }
}
