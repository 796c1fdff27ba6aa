package app.chat.media.function;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

/**
 * Calls removeTeamManagers with both stored strings in constructor order, then returns the incoming
 * bean. Swapping the arguments changes the call.
 */
public final class KeyValueResponseFunction implements Function {

    private final String first;
    private final String second;

    public KeyValueResponseFunction(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean bean = (ResponseBean) obj;
        FamilyApi.removeTeamManagers(first, second, bean);
        return bean;
    }
}
