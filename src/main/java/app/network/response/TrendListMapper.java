/*
 * Stateless map function that passes each TrendListBean to CommentApi.handleTrendList and re-emits
 * it. Its private constructor makes INSTANCE the sole object.
 */
package app.network.response;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.TrendListBean;

public final class TrendListMapper implements Function {
    public static final TrendListMapper INSTANCE = new TrendListMapper();

    private TrendListMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        TrendListBean bean = (TrendListBean) obj;
        CommentApi.handleTrendList(bean);
        return bean;
    }
}
