/*
 * Stateless map function that gives each TrendListBean to CommentApi.cacheTrendList, then returns
 * the same bean. Its private constructor leaves INSTANCE as the only object.
 */
package app.network.response;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.TrendListBean;

public final class TrendListCacheMapper implements Function {
    public static final TrendListCacheMapper INSTANCE = new TrendListCacheMapper();

    private TrendListCacheMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        TrendListBean bean = (TrendListBean) obj;
        CommentApi.cacheTrendList(bean);
        return bean;
    }
}
