package app.match.request;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import com.renverio.renverio.bean.ResponseBean;

public final class MatchTypeFunction implements O0000Ooo_2 {

    private final String value;

    public MatchTypeFunction(String value) {
        this.value = value;
    }

    /**
     * Logs the captured match type as a statistics event and returns the same response object.
     */
    @Override
    public final Object apply(Object input) throws Exception {
        String value = this.value;
        ResponseBean response = (ResponseBean) input;
        MatchRequestApi.recordMatchType(value, response);
        return response;
    }
}
