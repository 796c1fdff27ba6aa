/*
 * Passes each InitDataBean through an RxJava map step unchanged, after calling
 * UserDataManager.filterFuncSwitches with it. Any other value type fails the stream with
 * ClassCastException.
 */
package app.common.manager;

import com.renverio.renverio.bean.InitDataBean;

import io.reactivex.functions.Function;

public final class InitDataMapper implements Function {
    public static final InitDataMapper INSTANCE = new InitDataMapper();

    private InitDataMapper() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        InitDataBean bean = (InitDataBean) value;
        UserDataManager.filterFuncSwitches(bean);
        return bean;
    }
}
