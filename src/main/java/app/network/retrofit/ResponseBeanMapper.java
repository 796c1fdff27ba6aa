/*
 * Raw-typed RxJava map function used by RxTransformers. It casts each item to ResponseBean and
 * runs ErrorUtils.checkBean, so error codes become an ApiException error. Otherwise it passes the
 * bean on unchanged.
 */
package app.network.retrofit;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

public final class ResponseBeanMapper implements Function {

    public static final ResponseBeanMapper INSTANCE = new ResponseBeanMapper();

    private ResponseBeanMapper() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        ResponseBean bean = (ResponseBean) o;
        ErrorUtils.checkBean(bean);
        return bean;
    }
}
