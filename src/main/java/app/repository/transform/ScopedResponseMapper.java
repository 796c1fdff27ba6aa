/*
 * Binds a key at construction. For each ResponseBean it calls UserRepository.unblockFriend with
 * that key and the response, then emits the response unchanged.
 */
package app.repository.transform;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class ScopedResponseMapper implements Function {
    private final String key;

    public ScopedResponseMapper(String key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        ResponseBean bean = (ResponseBean) value;
        UserRepository.unblockFriend(this.key, bean);
        return bean;
    }
}
