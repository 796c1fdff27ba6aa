/*
 * Stateless map function that gives each ResponseBean to CommentApi.storeResponse and returns the
 * same bean. Its private constructor makes INSTANCE the only object.
 */
package app.network.response;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

public final class ResponseStoreMapper implements Function {
    public static final ResponseStoreMapper INSTANCE = new ResponseStoreMapper();

    private ResponseStoreMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean bean = (ResponseBean) obj;
        CommentApi.storeResponse(bean);
        return bean;
    }
}
