package app.network.response;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import com.renverio.renverio.bean.ResponseBean;

public final class ResponseMapper implements O0000Ooo_2 {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    private ResponseMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Any other type throws ClassCastException before the handler runs.
        ResponseBean bean = (ResponseBean) obj;
        CommentApi.handleResponse(bean);
        return bean;
    }
}
