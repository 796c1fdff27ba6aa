/*
 * Binds an identity string into an RxJava map step. Each OtherUserInfo is passed with that
 * identity to UserRepository.handleOtherUserInfo and then emitted unchanged downstream.
 */
package app.repository.transform;

import com.renverio.renverio.bean.OtherUserInfo;

public final class OtherUserInfoMapper implements io.reactivex.functions.Function {
    private final String identity;

    public OtherUserInfoMapper(String identity) {
        this.identity = identity;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        String identity = this.identity;
        OtherUserInfo userInfo = (OtherUserInfo) value;
        UserRepository.handleOtherUserInfo(identity, userInfo);
        return userInfo;
    }
}
