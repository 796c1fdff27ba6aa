/*
 * Emits the fixed target instead of the incoming GlobalConfigBean, after passing both to
 * LoginApi.saveGlobalConfig, so the chain's value changes from the config to the target.
 */
package app.login.api;

import com.renverio.renverio.bean.GlobalConfigBean;

import io.reactivex.functions.Function;

public final class GlobalConfigBeanStep<T> implements Function<GlobalConfigBean, T> {

    private final T target;
    public GlobalConfigBeanStep(T target) {
        this.target = target;
    }

    @Override
    public final T apply(GlobalConfigBean config) throws Exception {
        LoginApi.saveGlobalConfig(target, config);

        return target;
    }
}
