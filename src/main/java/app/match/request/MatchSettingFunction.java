package app.match.request;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import com.renverio.renverio.bean.MatchInfoBean;
import com.renverio.renverio.bean.ResponseBean;

public final class MatchSettingFunction implements O0000Ooo_2 {

    private final MatchInfoBean.Setting value;

    public MatchSettingFunction(MatchInfoBean.Setting value) {
        this.value = value;
    }

    /**
     * Saves the captured setting as a side step; the response object received is the one returned.
     */
    @Override
    public final Object apply(Object input) throws Exception {
        MatchInfoBean.Setting value = this.value;
        ResponseBean response = (ResponseBean) input;
        MatchRequestApi.saveMatchSetting(value, response);
        return response;
    }
}
