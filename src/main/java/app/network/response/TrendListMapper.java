package app.network.response;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import com.renverio.renverio.bean.TrendListBean;

/**
 * Holds no state, so one shared INSTANCE serves every stream; the input bean is returned.
 */
public final class TrendListMapper implements O0000Ooo_2 {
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
