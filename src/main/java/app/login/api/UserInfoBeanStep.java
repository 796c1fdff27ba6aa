/*
 * Emits the fixed target instead of the incoming UserInfoBean, after passing both to
 * LoginApi.saveUserInfo, so the chain's value becomes the target.
 */
package app.login.api;

import com.renverio.renverio.bean.UserInfoBean;

import io.reactivex.functions.Function;

public final class UserInfoBeanStep<T> implements Function<UserInfoBean, T> {

    private final T target;
    public UserInfoBeanStep(T target) {
        this.target = target;
    }

    @Override
    public final T apply(UserInfoBean userInfo) throws Exception {
        LoginApi.saveUserInfo(target, userInfo);

        return target;
    }
}
