package app.login.api;

import com.renverio.renverio.bean.GlobalConfigBean;

import io.reactivex.functions.Function;

public final class GlobalConfigBeanStep implements Function {

    private final Object target;
    public GlobalConfigBeanStep(Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        Object payload = target;
        LoginApi.saveGlobalConfig(payload, (GlobalConfigBean) obj);

        // Returns the constructor's target, not the GlobalConfigBean, so the chain's value
        // switches to it.
        return payload;
    }
}
