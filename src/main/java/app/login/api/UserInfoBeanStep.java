package app.login.api;

import com.renverio.renverio.bean.UserInfoBean;

import io.reactivex.functions.Function;

public final class UserInfoBeanStep implements Function {

    private final Object target;
    public UserInfoBeanStep(Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        Object userInfo = target;
        LoginApi.saveUserInfo(userInfo, (UserInfoBean) obj);

        // Downstream receives the constructor's target, not the incoming UserInfoBean, after both
        // are saved.
        return userInfo;
    }
}
