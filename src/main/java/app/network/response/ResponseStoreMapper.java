package app.network.response;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import com.renverio.renverio.bean.ResponseBean;

public final class ResponseStoreMapper implements O0000Ooo_2 {
    public static final ResponseStoreMapper INSTANCE = new ResponseStoreMapper();

    private ResponseStoreMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // storeResponse runs as a side step; the stream still emits the original bean.
        ResponseBean bean = (ResponseBean) obj;
        CommentApi.storeResponse(bean);
        return bean;
    }
}
