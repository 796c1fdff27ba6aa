/*
 * RxJava mapping step that calls RecentUserApi.applyAliases with the flag fixed at construction
 * and the incoming UserInfoListBean, then emits that same bean.
 */
package app.chat.media.function;

import app.feature.main.manager.im.contact.RecentUserApi;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.UserInfoListBean;

public final class FlagUserInfoFunction implements Function {

    private final boolean flag;

    public FlagUserInfoFunction(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        UserInfoListBean bean = (UserInfoListBean) obj;
        RecentUserApi.applyAliases(flag, bean);
        return bean;
    }
}
