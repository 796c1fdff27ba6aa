/*
 * RxJava mapping step that hands each UserInfoListBean to RecentUserApi.removeInvalidUsers, then
 * emits that same bean; the private constructor leaves INSTANCE the only instance.
 */
package app.chat.media.function;

import app.feature.main.manager.im.contact.RecentUserApi;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.UserInfoListBean;

public final class UserInfoBeanFunction implements Function {

    public static final UserInfoBeanFunction INSTANCE = new UserInfoBeanFunction();

    private UserInfoBeanFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        UserInfoListBean bean = (UserInfoListBean) obj;
        RecentUserApi.removeInvalidUsers(bean);
        return bean;
    }
}
