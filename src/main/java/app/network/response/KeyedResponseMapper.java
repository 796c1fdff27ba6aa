/*
 * Pass-through map function: it gives each ResponseBean to CommentApi.handleKeyedResponse with the
 * constructor's key, then returns the same object downstream.
 */
package app.network.response;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

public final class KeyedResponseMapper implements Function {
    private final String key;

    public KeyedResponseMapper(String str) {
        this.key = str;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean bean = (ResponseBean) obj;
        CommentApi.handleKeyedResponse(this.key, bean);
        return bean;
    }
}
