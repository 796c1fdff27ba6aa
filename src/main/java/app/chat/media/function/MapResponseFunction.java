/*
 * RxJava mapping step that passes the map captured at construction and the incoming ResponseBean
 * to FamilyApi.onFamilyInfoUpdated, then emits that same bean.
 */
package app.chat.media.function;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

import java.util.Map;

public final class MapResponseFunction implements Function {

    private final Map map;

    public MapResponseFunction(Map map) {
        this.map = map;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean bean = (ResponseBean) obj;
        FamilyApi.onFamilyInfoUpdated(map, bean);
        return bean;
    }
}
