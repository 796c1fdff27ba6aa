/*
 * Stateless map function that hands each TrendListBean to CommentApi.updateTrendList, then returns
 * the same bean. Its private constructor leaves INSTANCE as the only object.
 */
package app.network.response;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.TrendListBean;

public final class TrendListUpdateMapper implements Function {
    public static final TrendListUpdateMapper INSTANCE = new TrendListUpdateMapper();

    private TrendListUpdateMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        TrendListBean bean = (TrendListBean) obj;
        CommentApi.updateTrendList(bean);
        return bean;
    }
}
