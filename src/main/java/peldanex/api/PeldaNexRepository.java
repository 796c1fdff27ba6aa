/*
 * Singleton data source that turns each call on the API interface into an RxJava Single. Each
 * Single passes the response through ResponseChecker, runs the request on the IO scheduler and
 * delivers its result on the Android main thread. getApi asks the app session for the API proxy
 * again on every call. The rank list call adds one mapping step that drops entries with empty ids
 * through filterRankList.
 */
package peldanex.api;

import io.reactivex.schedulers.Schedulers;
import app.net.api.PeldaNexApi;
import app.network.retrofit.ResponseChecker;

import io.reactivex.Single;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.RankCommonListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.bean.peldanex.PeldaNexLogListBean;
import com.renverio.renverio.bean.peldanex.SendGiftResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PeldaNexRepository {

    public static PeldaNexRepository getInstance() {
        return Holder.get();
    }

    /**
     * Page and size go to the API unchanged, so the paging convention is whatever the server uses.
     */
    public Single<RewardListBean> fetchRewardList(String roomId, String uid, int page, int size) {
        return getApi().giftLogsByUid(roomId, uid, page, size)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<SendGiftResponse> fetchGiftResult(String uid, String roomId, int giftId) {
        return getApi().sendGift(uid, roomId, giftId)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<PeldaNexLogListBean> fetchPeldaNexLogs(String roomId, int page, int pageSize) {
        return getApi().getLogs(roomId, page, pageSize)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<RankCommonListBean> fetchRankList(String roomId, int page, int size) {
        // ResponseChecker runs first, so RankCommonListMapper receives the checked
        // RankCommonListBean rather than the raw response.
        return getApi().giftRanks(roomId, page, size)
                .map(new ResponseChecker<>())
                .map(RankCommonListMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> submitFirstAction(String id) {
        return getApi().updatePhoto(id)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> submitSecondAction(String id) {
        return getApi().deleteMessage(id)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 记录原始条数，并过滤榜单列表中_id为空的数据
     */
    public static RankCommonListBean filterRankList(RankCommonListBean bean) throws Exception {
        // The count is stored before filtering so the pre-filter size stays available after the
        // list shrinks; for example, 20 entries with 3 empty ids leave originalListSize at 20 and
        // a list of 17.
        bean.setOriginalListSize(bean.getList().size());
        List<RankCommonListBean.RankBean> list = new ArrayList<>();
        for (RankCommonListBean.RankBean rankBean : bean.getList()) {
            // isEmpty is true for both null and "", so entries with either are dropped.
            if (!TextUtils.isEmpty(rankBean.get_id())) {
                list.add(rankBean);
            }
        }
        // The same bean is changed in place and returned, not copied.
        bean.setList(list);
        return bean;
    }

    public final PeldaNexApi getApi() {
        return App.getSession().createApi(PeldaNexApi.class);
    }

    /**
     * The nested holder class is loaded on the first getInstance call, so the instance is created
     * then.
     */
    private static class Holder {

        public static PeldaNexRepository INSTANCE = new PeldaNexRepository();

        public static PeldaNexRepository get() {
            return INSTANCE;
        }
    }
}
