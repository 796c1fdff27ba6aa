/*
 * RxJava mapping step that calls RecentUserApi.updateFriendRelation with the key fixed at
 * construction and the incoming UserInfoListBean, then emits that same bean.
 */
package app.chat.media.function;

import app.feature.main.manager.im.contact.RecentUserApi;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.UserInfoListBean;

public final class UserInfoListFunction implements Function {

    private final String key;

    public UserInfoListFunction(String key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        UserInfoListBean bean = (UserInfoListBean) obj;
        RecentUserApi.updateFriendRelation(key, bean);
        return bean;
    }
}
