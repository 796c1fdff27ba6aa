/*
 * Pass-through map function: it hands each ResponseBean and the key fixed at construction to
 * CommentApi.handleKeyedResponseB, then re-emits the bean unchanged.
 */
package app.network.response;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

public final class KeyedResponseMapperB implements Function {
    private final String key;

    public KeyedResponseMapperB(String str) {
        this.key = str;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean bean = (ResponseBean) obj;
        CommentApi.handleKeyedResponseB(this.key, bean);
        return bean;
    }
}
