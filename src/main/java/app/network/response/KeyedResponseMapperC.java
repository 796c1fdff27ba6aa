package app.network.response;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import com.renverio.renverio.bean.ResponseBean;

/**
 * The key is fixed per instance, so every bean in this stream shares it.
 */
public final class KeyedResponseMapperC implements O0000Ooo_2 {
    private final String key;

    public KeyedResponseMapperC(String str) {
        this.key = str;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean bean = (ResponseBean) obj;
        CommentApi.handleKeyedResponseC(this.key, bean);
        return bean;
    }
}
