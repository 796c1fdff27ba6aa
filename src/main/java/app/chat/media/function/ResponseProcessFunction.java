/*
 * RxJava mapping step that hands each ResponseBean to RecentUserApi.notifyHangUp, then emits that
 * same bean. An input of another type throws ClassCastException, which RxJava delivers as an
 * error.
 */
package app.chat.media.function;

import app.feature.main.manager.im.contact.RecentUserApi;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

public final class ResponseProcessFunction implements Function {

    public static final ResponseProcessFunction INSTANCE = new ResponseProcessFunction();

    private ResponseProcessFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean bean = (ResponseBean) obj;
        RecentUserApi.notifyHangUp(bean);
        return bean;
    }
}
