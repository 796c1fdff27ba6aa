package app.chat.media.function;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.UserInfoListBean;

/**
 * Calls markFriends with the stored key and returns the same bean. The input must be a
 * UserInfoListBean.
 */
public final class UserInfoListFunction implements Function {

    private final String key;

    public UserInfoListFunction(String key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        UserInfoListBean bean = (UserInfoListBean) obj;
        ChatRepository.markFriends(key, bean);
        return bean;
    }
}
