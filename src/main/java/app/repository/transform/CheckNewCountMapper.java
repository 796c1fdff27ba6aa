/*
 * Stateless RxJava map step shared through INSTANCE. It passes each CheckNewCountBean to
 * UserRepository.handleCheckNewCount and re-emits the same object, so downstream subscribers still
 * receive it.
 */
package app.repository.transform;

import com.renverio.renverio.bean.CheckNewCountBean;

public final class CheckNewCountMapper implements io.reactivex.functions.Function {
    public static final CheckNewCountMapper INSTANCE = new CheckNewCountMapper();

    private CheckNewCountMapper() {}

    @Override
    public final Object apply(Object value) throws Exception {
        CheckNewCountBean newCount = (CheckNewCountBean)value;
        UserRepository.handleCheckNewCount(newCount);
        return newCount;
    }
}
