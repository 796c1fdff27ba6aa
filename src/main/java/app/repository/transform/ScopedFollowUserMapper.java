/*
 * Binds a key at construction. For each FollowUserBean it calls UserRepository.acceptFollowRequest
 * with that key and the bean, then emits the bean unchanged.
 */
package app.repository.transform;

import com.renverio.renverio.bean.FollowUserBean;

import io.reactivex.functions.Function;

public final class ScopedFollowUserMapper implements Function {
    private final String key;

    public ScopedFollowUserMapper(String key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        FollowUserBean bean = (FollowUserBean) value;
        UserRepository.acceptFollowRequest(this.key, bean);
        return bean;
    }
}
