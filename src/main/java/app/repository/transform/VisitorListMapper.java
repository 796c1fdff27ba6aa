/*
 * Stateless RxJava map step, shared via INSTANCE, that passes each VisitorListBean to
 * UserRepository.handleVisitorList and returns the same bean.
 */
package app.repository.transform;

import com.renverio.renverio.bean.VisitorListBean;

public final class VisitorListMapper implements io.reactivex.functions.Function {
    public static final VisitorListMapper INSTANCE = new VisitorListMapper();

    private VisitorListMapper() {}

    @Override
    public final Object apply(Object value) throws Exception {
        VisitorListBean visitorList = (VisitorListBean)value;
        UserRepository.handleVisitorList(visitorList);
        return visitorList;
    }
}
