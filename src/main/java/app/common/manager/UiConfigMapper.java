/*
 * Passes each UIConfigBean through an RxJava map step unchanged, after calling
 * UserDataManager.postUiConfigRefresh with it. The stateless INSTANCE has no fields, so it can be
 * reused across streams.
 */
package app.common.manager;

import com.renverio.renverio.bean.UIConfigBean;

import io.reactivex.functions.Function;

public final class UiConfigMapper implements Function {
    public static final UiConfigMapper INSTANCE = new UiConfigMapper();

    private UiConfigMapper() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        UIConfigBean bean = (UIConfigBean) value;
        UserDataManager.postUiConfigRefresh(bean);
        return bean;
    }
}
