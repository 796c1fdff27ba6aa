/*
 * Binds a key at construction. For each ResponseBean it calls UserRepository.postNotFriendEvent
 * with that key and the response, then emits the response unchanged.
 */
package app.repository.transform;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class TaggedResponseMapper implements Function {
    private final String key;

    public TaggedResponseMapper(String key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        ResponseBean bean = (ResponseBean) value;
        UserRepository.postNotFriendEvent(this.key, bean);
        return bean;
    }
}
