package app.network.response;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import com.renverio.renverio.bean.TrendListBean;

public final class TrendListUpdateMapper implements O0000Ooo_2 {
    public static final TrendListUpdateMapper INSTANCE = new TrendListUpdateMapper();

    private TrendListUpdateMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // updateTrendList runs as a side step; the stream still emits the original bean.
        TrendListBean bean = (TrendListBean) obj;
        CommentApi.updateTrendList(bean);
        return bean;
    }
}
