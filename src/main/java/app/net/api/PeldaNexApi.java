package app.net.api;

import com.renverio.renverio.bean.RankCommonListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.bean.peldanex.PeldaNexLogListBean;
import com.renverio.renverio.bean.peldanex.SendGiftResponse;

import O000OO.O0000OOo.O000Oo0O_2;
import O000OoO0.O0000OOo.O0000OOo_2;
import O000OoO0.O0000OOo.O0000Oo_2;
import O000OoO0.O0000OOo.O000OOo_2;

/**
 * @Description CP房间相关api
 */
public interface PeldaNexApi {

    /**
     * cp房按用户查询礼物记录
     */
    @O0000Oo_2
    @O000OOo_2("/api/peldanex/giftLogsByUid")
    O000Oo0O_2<RewardListBean> giftLogsByUid(@O0000OOo_2("peldaNexId") String peldaNexId,
                                    @O0000OOo_2("uid") String uid,
                                    @O0000OOo_2("page") int page,
                                    @O0000OOo_2("pageSize") int pageSize);

    /**
     * 打赏者打赏排行榜
     */
    @O0000Oo_2
    @O000OOo_2("/api/peldanex/giftRanks")
    O000Oo0O_2<RankCommonListBean> giftRanks(@O0000OOo_2("peldaNexId") String peldaNexId,
                                        @O0000OOo_2("page") int page,
                                        @O0000OOo_2("pageSize") int pageSize);

    /**
     * 送出礼物
     *
     * @param receiverUids 接收礼物用户集合
     * @param giftId       礼物id
     * @param count        礼物数量
     */
    @O0000Oo_2
    @O000OOo_2("/api/peldanex/sendGift")
    O000Oo0O_2<SendGiftResponse> sendGift(@O0000OOo_2("receiverUids") String receiverUids,
                                      @O0000OOo_2("giftId") String giftId,
                                      @O0000OOo_2("count") int count);

    /**
     * 获取消息列表
     */
    @O0000Oo_2
    @O000OOo_2("/api/peldanex/logs")
    O000Oo0O_2<PeldaNexLogListBean> getLogs(@O0000OOo_2("peldaNexId") String peldaNexId,
                                       @O0000OOo_2("page") int page,
                                       @O0000OOo_2("pageSize") int pageSize);

    /**
     * 删除消息
     */
    @O0000Oo_2
    @O000OOo_2("/api/peldanex/deleteMessage")
    O000Oo0O_2<ResponseBean> deleteMessage(@O0000OOo_2("logId") String logId);

    /**
     * 更新封面
     */
    @O0000Oo_2
    @O000OOo_2("/api/peldanex/updatePhoto")
    O000Oo0O_2<ResponseBean> updatePhoto(@O0000OOo_2("image") String image);

}
