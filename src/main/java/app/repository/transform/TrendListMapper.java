/*
 * Stateless RxJava map step, shared via INSTANCE, that sends each TrendListBean to
 * UserRepository.handleTrendList and returns the same bean.
 */
package app.repository.transform;

import com.renverio.renverio.bean.TrendListBean;

public final class TrendListMapper implements io.reactivex.functions.Function {
    public static final TrendListMapper INSTANCE = new TrendListMapper();

    private TrendListMapper() {}

    @Override
    public final Object apply(Object value) throws Exception {
        TrendListBean trendList = (TrendListBean)value;
        UserRepository.handleTrendList(trendList);
        return trendList;
    }
}
