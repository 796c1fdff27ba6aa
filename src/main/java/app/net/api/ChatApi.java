package app.net.api;

import com.renverio.renverio.bean.ApplyFriendBean;
import com.renverio.renverio.bean.BasicUserInfoListBean;
import com.renverio.renverio.bean.ChatTopicListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.chat.TryChatBean;

import O000OO.O0000OOo.O000OOOo_2;
import O000OO.O0000OOo.O000Oo0O_2;
import O000OoO0.O0000OOo.O0000OOo_2;

/**
 * @Description 聊天与好友相关接口
 */
public interface ChatApi {

    @O000OoO0.O0000OOo.O0000Oo_2
    @O000OoO0.O0000OOo.O000OOo_2("/api/requestMakeFriend")
    O000OOOo_2<ApplyFriendBean> requestMakeFriend(@O0000OOo_2("userid") String userid);

    @O000OoO0.O0000OOo.O0000Oo_2
    @O000OoO0.O0000OOo.O000OOo_2("/api/acceptMakeFriend")
    O000OOOo_2<ResponseBean> acceptMakeFriend(@O0000OOo_2("_id") String id);

    @O000OoO0.O0000OOo.O0000Oo_2
    @O000OoO0.O0000OOo.O000OOo_2("/api/randomGetChatTopics")
    O000OOOo_2<ChatTopicListBean.ChatTopicBean> randomGetChatTopics(@O0000OOo_2("type") String type, @O0000OOo_2("sex") String sex);

    /**
     * The call length is sent as a long under callSeconds, alongside both participants' uids and
     * the uid that ended the call.
     */
    @O000OoO0.O0000OOo.O0000Oo_2
    @O000OoO0.O0000OOo.O000OOo_2("/api/onVoiceMatchCallEnd")
    O000OOOo_2<ResponseBean> onVoiceMatchCallEnd(@O0000OOo_2("user1Uid") String uid1, @O0000OOo_2("user2Uid") String uid2, @O0000OOo_2("callSeconds") long callSeconds, @O0000OOo_2("endByUid") String endByUid, @O0000OOo_2("callFrom") String from, @O0000OOo_2("callId") String callId);

    /**
     * The int named page is sent under the form field pageSize. This method returns O000Oo0O_2
     * rather than O000OOOo_2 like the others.
     */
    @O000OoO0.O0000OOo.O0000Oo_2
    @O000OoO0.O0000OOo.O000OOo_2("/api/recommendUsers")
    O000Oo0O_2<BasicUserInfoListBean> recommendUsers(@O0000OOo_2("sex") String sex, @O0000OOo_2("pageSize") int page);

    /**
     * The target user's uid is sent under the field heUid.
     */
    @O000OoO0.O0000OOo.O0000Oo_2
    @O000OoO0.O0000OOo.O000OOo_2("/api/tryChatWithHer")
    O000OOOo_2<TryChatBean> tryChatWithHer(@O0000OOo_2("heUid") String uid);

    @O000OoO0.O0000OOo.O0000Oo_2
    @O000OoO0.O0000OOo.O000OOo_2("/api/setMyState")
    O000OOOo_2<ResponseBean> setMyState(@O0000OOo_2("state") int state);

}
