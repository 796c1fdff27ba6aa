/*
 * Passes each FollowUserBean through an RxJava map step unchanged, after calling
 * UserRepository.identityFollowUser with it. Other value types fail the stream with
 * ClassCastException.
 */
package app.repository.transform;

import com.renverio.renverio.bean.FollowUserBean;

import io.reactivex.functions.Function;

public final class FollowUserMapper implements Function {
    public static final FollowUserMapper INSTANCE = new FollowUserMapper();

    private FollowUserMapper() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        FollowUserBean bean = (FollowUserBean) value;
        UserRepository.identityFollowUser(bean);
        return bean;
    }
}
