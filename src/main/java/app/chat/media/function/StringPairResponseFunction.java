package app.chat.media.function;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

/**
 * Calls addTeamManagers with both stored strings in constructor order, then returns the incoming bean
 * unchanged.
 */
public final class StringPairResponseFunction implements Function {

    private final String first;
    private final String second;

    public StringPairResponseFunction(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean bean = (ResponseBean) obj;
        FamilyApi.addTeamManagers(first, second, bean);
        return bean;
    }
}
