/*
 * Stateless RxJava map step, reused through INSTANCE, that passes each FansListBean to
 * UserRepository.handleFansList and then returns that same bean to the stream.
 */
package app.repository.transform;

import com.renverio.renverio.bean.FansListBean;

public final class FansListMapper implements io.reactivex.functions.Function {
    public static final FansListMapper INSTANCE = new FansListMapper();

    private FansListMapper() {}

    @Override
    public final Object apply(Object value) throws Exception {
        FansListBean fansList = (FansListBean)value;
        UserRepository.handleFansList(fansList);
        return fansList;
    }
}
