/*
 * Holds a UserInfoBean fixed at construction for an RxJava map step. Every ResponseBean is given
 * with it to UserRepository.handleUserInfoResponse and then re-emitted unchanged.
 */
package app.repository.transform;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;

public final class UserInfoResponseMapper implements io.reactivex.functions.Function {
    private final UserInfoBean userInfo;

    public UserInfoResponseMapper(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        UserInfoBean userInfo = this.userInfo;
        // The stream value must be a ResponseBean; the UserInfoBean comes only from the
        // constructor, not from the stream.
        ResponseBean response = (ResponseBean)value;
        UserRepository.handleUserInfoResponse(userInfo, response);
        return response;
    }
}
