/*
 * RxJava mapping step that hands each ResponseBean to FamilyApi.onMineFamilyListRefresh, then
 * emits that same bean; the private constructor leaves INSTANCE the only instance.
 */
package app.chat.media.function;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

public final class ResponseFunction implements Function {

    public static final ResponseFunction INSTANCE = new ResponseFunction();

    private ResponseFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean bean = (ResponseBean) obj;
        FamilyApi.onMineFamilyListRefresh(bean);
        return bean;
    }
}
