/*
 * Raw-typed RxJava map step that saves the captured setting through
 * MatchRequestApi.saveMatchSetting and then emits the incoming response unchanged. fetchMatchList
 * places it after ResponseChecker.
 */
package app.match.request;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.MatchInfoBean;
import com.renverio.renverio.bean.ResponseBean;

public final class MatchSettingFunction implements Function {

    private final MatchInfoBean.Setting value;

    public MatchSettingFunction(MatchInfoBean.Setting value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object input) throws Exception {
        MatchInfoBean.Setting value = this.value;
        ResponseBean response = (ResponseBean) input;
        MatchRequestApi.saveMatchSetting(value, response);
        return response;
    }
}
