/*
 * Passes each UserInfoBean through an RxJava map step unchanged, after calling
 * UserDataManager.postUserInfoUpdate with it. The stateless INSTANCE has no fields, so it can be
 * reused across streams.
 */
package app.common.manager;

import com.renverio.renverio.bean.UserInfoBean;

import io.reactivex.functions.Function;

public final class UserInfoMapper implements Function {
    public static final UserInfoMapper INSTANCE = new UserInfoMapper();

    private UserInfoMapper() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        UserInfoBean bean = (UserInfoBean) value;
        UserDataManager.postUserInfoUpdate(bean);
        return bean;
    }
}
