/*
 * Stateless RxJava map step, reused through INSTANCE, that feeds each FollowListBean to
 * UserRepository.handleFollowList and returns the identical bean so the stream value is unchanged.
 */
package app.repository.transform;

import com.renverio.renverio.bean.FollowListBean;

public final class FollowListMapper implements io.reactivex.functions.Function {
    public static final FollowListMapper INSTANCE = new FollowListMapper();

    private FollowListMapper() {}

    @Override
    public final Object apply(Object value) throws Exception {
        FollowListBean followList = (FollowListBean)value;
        UserRepository.handleFollowList(followList);
        return followList;
    }
}
