/*
 * RxJava mapping step that calls RecentUserApi.applyUserInfo with the captured list and the
 * incoming UserInfoListBean, then emits the captured list, so downstream receives a List.
 */
package app.chat.media.function;

import app.feature.main.manager.im.contact.RecentUserApi;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.UserInfoListBean;

import java.util.List;

public final class ListUserInfoFunction implements Function {

    private final List list;

    public ListUserInfoFunction(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        RecentUserApi.applyUserInfo(list, (UserInfoListBean) obj);
        return list;
    }
}
