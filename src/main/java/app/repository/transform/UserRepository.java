/*
 * Eager singleton over ApiService. Each method creates the service from App.getSession() at call
 * time, runs the reply through ResponseChecker and delivers it on the main thread. Some methods
 * only forward to requests inherited from UserRelationApi. The returned streams send nothing until
 * subscribed.
 */
package app.repository.transform;

import app.client.core.repository.user.remote.UserRelationApi;
import app.net.api.ApiService;
import app.network.retrofit.ResponseChecker;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.FeedbackListBean;
import com.renverio.renverio.bean.GiftLogListBean;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.renverio.renverio.bean.user.UserTagListBean;

import java.util.Map;

/**
 * The user repository: every request of UserRelationApi, plus the black list, relation, report,
 * tag and game card requests. Replies pass ResponseChecker and arrive on the main thread.
 */
public class UserRepository extends UserRelationApi {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final UserRepository instance = new UserRepository();

    public static UserRepository getInstance() {
        return instance;
    }

    /**
     * A new service object for each call, taken from the current session; nothing is cached here.
     */
    public ApiService api() {
        return App.getSession().create(ApiService.class);
    }

    public Observable<ResponseBean> addBlack(String userId) {
        // subscribeOn(io) puts the request on an io thread wherever it sits in the chain.
        // ResponseChecker, placed before observeOn, also runs there; only the subscriber's
        // callbacks move to the main thread.
        return api().add2BlackList(userId).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public Observable<ResponseBean> completeAccount(String userId, String head, String nickname, String sex) {
        return api().completeUserInfo(userId, head, nickname, sex).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public Single<ResponseBean> deleteGameCard(String id) {
        return api().deleteMyGame(id).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Saves the card's game and nickname; server, rank, styles and positions go as JSON.
     */
    public Single<ResponseBean> updateGameCard(UserInfoGameCardBean card) {
        // Each nested field is sent as its own JSON string. Gson turns a null field into the text
        // "null".
        Gson gson = App.getGson();
        return api().saveMyGame(card.getGame(), card.getNickname(), gson.toJson(card.getServer()), gson.toJson(card.getRank()),
                        gson.toJson(card.getStyles()), gson.toJson(card.getPositions()))
                .map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public Observable<ResponseBean> removeRelation(String id) {
        return api().removeRelation(id).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Same request as removeRelation.
     */
    public Observable<ResponseBean> dissolveRelation(String id) {
        return removeRelation(id);
    }

    /**
     * Pages through the gift logs filtered by liveTimes and roomId.
     */
    public Observable<GiftLogListBean> getGiftRecordsByKeyword(int page, int pageSize, int liveTimes, String roomId) {
        return api().getGiftLogsByLiveTimes(page, pageSize, liveTimes, roomId).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public Observable<FeedbackListBean> getReportHistory(int page, int pageSize) {
        return api().getFeedbackLogs(page, pageSize).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * The map is sent unchanged; its keys must match what submitFeedback expects.
     */
    public Observable<ResponseBean> submitReport(Map<String, Object> fields) {
        return api().submitFeedback(fields).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public Single<UserTagListBean> getTagList(int page, int pageSize) {
        return api().getOnlineUserTags(page, pageSize).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public Single<ResponseBean> saveOnlineTag(String tagId) {
        return api().updateOnlineUserTag(tagId).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public Observable<OtherUserInfo> getUserInfo(String userId) {
        return api().getUserInfo(userId).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * All arguments go unchanged to the inherited postUserRecord, and its Single is returned as
     * is.
     */
    public Single<ResponseBean> updateRoomInfo(String userId, String type, int state, Integer days, String reason) {
        return postUserRecord(userId, type, state, days, reason);
    }

    /**
     * An empty toUid buys the card for the current user; otherwise it is presented to that user.
     */
    public Observable<ResponseBean> buyCardWithOption(CardConfigBean card, String toUid, String coinType, Integer count) {
        // All four arguments go unchanged to the inherited buyCardForSelf.
        return buyCardForSelf(card, toUid, coinType, count);
    }
}
