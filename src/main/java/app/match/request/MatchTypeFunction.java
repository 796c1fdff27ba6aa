/*
 * Map step for fetchMatchByType that logs the captured match type through
 * MatchRequestApi.recordMatchType and then emits the same response object.
 */
package app.match.request;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

public final class MatchTypeFunction implements Function {

    private final String value;

    public MatchTypeFunction(String value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object input) throws Exception {
        String value = this.value;
        ResponseBean response = (ResponseBean) input;
        MatchRequestApi.recordMatchType(value, response);
        return response;
    }
}
