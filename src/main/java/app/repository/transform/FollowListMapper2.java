/*
 * Same shape as FollowListMapper but routes each FollowListBean to
 * UserRepository.handleFollowList2 instead. The bean is then returned unchanged through the shared
 * INSTANCE.
 */
package app.repository.transform;

import com.renverio.renverio.bean.FollowListBean;

public final class FollowListMapper2 implements io.reactivex.functions.Function {
    public static final FollowListMapper2 INSTANCE = new FollowListMapper2();

    private FollowListMapper2() {}

    @Override
    public final Object apply(Object value) throws Exception {
        FollowListBean followList = (FollowListBean)value;
        UserRepository.handleFollowList2(followList);
        return followList;
    }
}
