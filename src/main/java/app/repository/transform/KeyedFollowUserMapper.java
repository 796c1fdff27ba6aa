/*
 * Binds a key at construction. For each FollowUserBean it calls
 * UserRepository.postFollowStateEvent with that key and the bean, then emits the bean unchanged.
 */
package app.repository.transform;

import com.renverio.renverio.bean.FollowUserBean;

import io.reactivex.functions.Function;

public final class KeyedFollowUserMapper implements Function {
    private final String key;

    public KeyedFollowUserMapper(String key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        FollowUserBean bean = (FollowUserBean) value;
        UserRepository.postFollowStateEvent(this.key, bean);
        return bean;
    }
}
