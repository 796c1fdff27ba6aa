package app.net.api;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.title.TitleList;

import O000OO.O0000OOo.O000OOOo_2;
import O000OO.O0000OOo.O000Oo0O_2;

/**
 * getTitleConfigs returns O000OOOo_2, while useTitle and getUserTitleData return O000Oo0O_2.
 * useTitle sends its id parameter under the key "_id".
 */
public interface TitleApi {

    /**
     * 所有头衔配置列表
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/titleConfigs")
    O000OOOo_2<TitleList> getTitleConfigs();


    /**
     * 更换头衔
     * _id 头衔id
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/useTitle")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000Oo0O_2<ResponseBean> useTitle(@O000OoO0.O0000OOo.O0000OOo_2("_id") String id);


    /**
     * 获取某个用户的头衔列表
     * userid 用户id
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/userTitleData")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000Oo0O_2<TitleList> getUserTitleData(@O000OoO0.O0000OOo.O0000OOo_2("userid") String userid);

}
