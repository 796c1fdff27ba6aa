/*
 * Wraps the server's trend (dongtai), topic, comment, reward and voice endpoints behind one shared
 * instance and returns RxJava Observables that do their work off the main thread and deliver
 * results on the Android main thread. Each network method except downloadProgress gets the
 * endpoint proxy from App.getSession(), maps the reply through ResponseChecker, and then may apply
 * one static step from this class. These steps either reshape list contents (dropping blocked
 * trends, flagging followed topics) or cause side effects (EventBus events, EventStats counters, a
 * ChatNotifier gift notice) and pass the reply on unchanged. The only mutable state is
 * requestedIds, which suppresses repeat listen marks, while downloadProgress reads the local audio
 * cache or fetches through CosStorageManager.
 */
package app.core.common.network.trend.response;

import app.common.manager.EventStats;
import app.common.manager.UserDataManager;
import app.common.util.EventBus;
import app.common.util.FileUtils2;
import app.config.StoragePaths;
import app.cloud.storage.CosStorageManager;
import app.chat.input.listeners.ChatNotifier;
import app.network.retrofit.ResponseChecker;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventGiftData;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.bean.TopicListBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.TrendMsgListBean;
import com.renverio.renverio.bean.TrendNewUserList;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.VoiceListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Normally reached through getInstance, but the constructor is public too, so an object built
 * directly has its own requestedIds and does not share the singleton's record.
 */
public class TrendApi {

    /**
     * Holds voice ids whose listen mark the server accepted. It is synchronized because contains
     * runs on the thread that calls markVoiceListened, while add runs inside the stream off the
     * main thread. Nothing in this class removes entries.
     */
    public List<String> requestedIds = Collections.synchronizedList(new ArrayList<>());

    public TrendApi() {
    }

    /**
     * InstanceHolder is loaded on the first call, which creates INSTANCE. JVM class initialisation
     * makes that creation happen once, even when the first callers run concurrently.
     */
    public static TrendApi getInstance() {
        return TrendApi.InstanceHolder.getInstance();
    }

    private static class InstanceHolder {

        public static final TrendApi INSTANCE = new TrendApi();

        public static TrendApi getInstance() {
            return TrendApi.InstanceHolder.INSTANCE;
        }
    }

    /**
     * 获取动态列表
     *
     * @param userId 用户id
     * @param page   页数
     * @return 动态列表
     */
    public Observable<TrendListBean> trendList(String userId, int page) {
        // The proxy is requested from App.getSession() on every call and is never held in a field.
        // Every method below repeats this pattern.
        app.net.api.TrendApi trendApi = App.getSession().create(app.net.api.TrendApi.class);

        // The page size is fixed at 10 here, while topicTrends takes it from the caller. If
        // ResponseChecker throws, the filter is skipped and the subscriber gets onError instead.
        // Both map steps run before observeOn, so they stay off the main thread.
        return trendApi
                .dongTaiList(userId, page, 10)
                .map(new ResponseChecker<>())
                .map(TrendApi::filterBlockedTrendsV2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取群组的动态列表
     */
    public Observable<TrendListBean> groupTrends(String groupId, int page) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // Also uses a fixed page size of 10. filterBlockedTrendsV3 has the same body as the filter
        // used by trendList.
        return api
                .groupDongtais(groupId, page, 10)
                .map(new ResponseChecker<>())
                .map(TrendApi::filterBlockedTrendsV3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 搜索话题
     */
    public Observable<TopicListBean> searchTopics(String name, int page, int pageSize) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        return api
                .searchTopic(name, page, pageSize)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 请求话题的动态
     */
    public Observable<TrendListBean> topicTrends(String topicId, String currentId, int page, int pageSize) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // currentId is passed to the endpoint unchanged alongside the paging values. The
        // blocked-trend filter then runs on the checked page.
        return api
                .topicDongtaiList(topicId, currentId, page, pageSize)
                .map(new ResponseChecker<>())
                .map(TrendApi::filterBlockedTrends)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发表评论
     */
    public Observable<ResponseBean> commentTrend(Map<String, Object> params) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // The comment counter is logged only for a reply that got through ResponseChecker, so a
        // failed post logs nothing.
        return api
                .commentDongtai(params)
                .map(new ResponseChecker<>())
                .map(TrendApi::refreshCommentCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 打赏列表
     *
     * @param trendId  动态id
     * @param page     页数
     * @param pageSize 每页条数
     * @return 被打赏者列表
     */
    public Observable<RewardListBean> rewardLogs(String trendId, int page, int pageSize) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        return api
                .dongtaiRewardLogs(trendId, page, pageSize)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 打赏动态
     *
     * @param trendId 动态id
     * @param gift    礼物信息
     */
    public Observable<ResponseBean> rewardTrend(String trendId, GiftBean gift, int store, String msg) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // Only the gift id and store go to the server. After a good reply, sendGiftEvent receives
        // store as the count, the gift, and msg in its trendId parameter, and that value becomes
        // the first argument of ChatNotifier.sendGift.
        return api
                .rewardDongtai(trendId, gift.get_id(), store)
                .map(new ResponseChecker<>())
                .map(bean -> sendGiftEvent(store, gift, msg, bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 点赞评论
     *
     * @param comment 评论id
     * @return 点赞结果
     */
    public Observable<ResponseBean> likeComment(String comment) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // The same endpoint call serves both directions. onCommentLikeStatus chooses which event
        // to post from the reply's code.
        return api
                .iLikeThisComment(comment)
                .map(new ResponseChecker<>())
                .map(bean -> onCommentLikeStatus(comment, bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 点赞动态
     *
     * @param dongtai 动态id
     * @return 点赞结果
     */
    public Observable<ResponseBean> likeTrend(String dongtai) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // As with likeComment, the code in the reply decides whether the like or the unlike event
        // is posted for this trend id.
        return api
                .iLikeThisDongtai(dongtai)
                .map(new ResponseChecker<>())
                .map(bean -> onTrendLikeStatus(dongtai, bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 听过该声音
     *
     * @param id 声音id
     * @return 结果
     */
    public Observable<ResponseBean> markVoiceListened(final String id) {
        // An id already recorded gets a new, empty ResponseBean at once, with no request.
        // Observable.just also skips the scheduler hops, so the subscriber receives it on the
        // thread that subscribes.
        if (requestedIds.contains(id)) {
            return Observable.just(new ResponseBean());
        }

        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        return api
                .voiceListenMark(id)
                .map(new ResponseChecker<>())
                .map(response -> {
                    // The id is added only after ResponseChecker accepts the reply, so a failed
                    // mark can be retried. The check runs when the method is called, so two calls
                    // for one id made before the first reply arrives both reach the server.
                    requestedIds.add(id);
                    return response;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 置顶动态
     *
     * @param trendId 动态id
     * @param isTop   置顶
     * @return 置顶结果
     */
    public Observable<ResponseBean> topTrend(String trendId, boolean isTop) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // The boolean is sent as the string "1" or "0".
        return api
                .topDongtai(trendId, isTop ? "1" : "0")
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 仅自己可见
     *
     * @param trendId  动态id
     * @param visiable 仅自己可见
     * @return 结果
     */
    public Observable<ResponseBean> setOnlyMeVisible(String trendId, boolean visiable) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // Sent as the string "1" or "0", the same way topTrend encodes its flag.
        return api
                .onlyMeVisible(trendId, visiable ? "1" : "0")
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置动态开关，以 1/0 传给服务器
     *
     * @param trendId 动态id
     * @param enabled 开关
     * @return 结果
     */
    public Observable<ResponseBean> setTrendFlag(String trendId, boolean enabled) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // This flag goes to the isLikeVoice endpoint as the int 1 or 0, not as a string like
        // topTrend's flag.
        return api
                .isLikeVoice(trendId, enabled ? 1 : 0)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除动态
     *
     * @param trendId 动态id
     * @return 删除结果
     */
    public Observable<ResponseBean> deleteTrend(final String trendId) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // The delete event carries the trend id and is posted only after the server accepted the
        // delete.
        return api
                .deleteDongtai(trendId)
                .map(new ResponseChecker<>())
                .map(bean -> onTrendDeleted(trendId, bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 最新动态用户
     */
    public Observable<TrendNewUserList> recommendUsers(int page, int pageSize, String current) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // current is forwarded as given, and the list comes back without filtering.
        return api
                .recommendUsers(page, pageSize, current)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建话题
     *
     * @param name 话题名称
     * @return 创建的话题
     */
    public Observable<TopicBean> createTopic(String name) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // Returns the created topic as ResponseChecker produced it, with no event posted.
        return api
                .createTopic(name)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取声音列表
     */
    public Observable<VoiceListBean> voices(int page, int pageSize, String current, String userId) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // Both current and userId go straight to getVoices, and the page is returned unfiltered.
        return api
                .getVoices(page, pageSize, current, userId)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取评论
     */
    public Observable<CommentListBean.CommentBean> getCommentById(String id) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // Returns the single comment with no post-processing.
        return api
                .dongtaiCommentById(id)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取动态信息
     */
    public Observable<TrendListBean.TrendBean> getTrendDetail(String id) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // A single trend fetched here is not passed through the blocked-trend filter that the list
        // methods apply.
        return api
                .dongtaiDetail(id)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除动态评论
     *
     * @param comment 评论id
     * @return 删除结果
     */
    public Observable<ResponseBean> deleteTrendComment(String comment) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // The comment-delete event is posted with the comment id after a successful reply.
        return api
                .deleteDongtaiComment(comment)
                .map(new ResponseChecker<>())
                .map(bean -> onTrendCommentDeleted(comment, bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消关注话题
     *
     * @param topic 话题id
     * @return 结果
     */
    public Observable<ResponseBean> unfollowTopic(String topic) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // The unfollow event is posted for every accepted reply; unlike the like methods, it never
        // branches on the reply code.
        return api
                .unfollowTopic(topic)
                .map(new ResponseChecker<>())
                .map(bean -> onTopicUnfollowStatus(topic, bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 关注话题
     *
     * @param topic 话题id
     * @return 结果
     */
    public Observable<ResponseBean> followTopic(String topic) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // Posts the follow event with the topic id on every accepted reply, whatever code the
        // reply carries.
        return api
                .followTopic(topic)
                .map(new ResponseChecker<>())
                .map(bean -> onTopicFollowStatus(topic, bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取话题广场内容
     */
    public Observable<TopicListBean> topicPlaza(int page, int pageSize) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // Plaza topics come back without a follow flag being set here.
        return api
                .topicPlaza(page, pageSize)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 推荐话题
     *
     * @param page     页数
     * @param pageSize 每页条数
     * @return 列表
     */
    public Observable<TopicListBean> recommendedTopics(int page, int pageSize) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        return api
                .recommendTopics(page, pageSize)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 关注的话题
     *
     * @param page     页数
     * @param pageSize 每页条数
     * @return 列表
     */
    public Observable<TopicListBean> followedTopics(int page, int pageSize) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // Every topic in a followed-topics page is marked as followed before it reaches the
        // subscriber.
        return api
                .topicFollowList(page, pageSize)
                .map(new ResponseChecker<>())
                .map(TrendApi::markTopicsFollowed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取话题详情
     *
     * @param id 话题id
     * @return 话题详情
     */
    public Observable<TopicBean> getTopicInfo(String id) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        return api
                .getTopicInfo(id)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取声音点赞记录
     *
     * @param page     页数
     * @param pageSize 每页条数
     * @return 记录
     */
    public Observable<VoiceListBean> voiceLikeLogs(int page, int pageSize) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // Returns the page of voice like records as checked, with no extra steps.
        return api
                .voiceLikeLogs(page, pageSize)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 清除声音点赞记录
     */
    public Observable<ResponseBean> clearVoiceLikeLogs() {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // Clears the records on the server; requestedIds is not touched.
        return api
                .clearVoiceLikeLogs()
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 消息列表
     *
     * @param page 页码
     * @return 列表
     */
    public Observable<TrendMsgListBean> notifyList(int page, int pageSize) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // Notice pages are returned without any filtering.
        return api
                .dongtaiNotifyList(page, pageSize)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the trend id to hotValueDongtai and only checks the reply, posting no event and
     * logging no counter.
     */
    public Observable<ResponseBean> hotValueTrend(String dongtai) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        return api
                .hotValueDongtai(dongtai)

                .map(new ResponseChecker<>())

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 清除消息
     *
     * @return 结果
     */
    public Observable<ResponseBean> clearNotify() {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        return api
                .clearDongtaiNotify()
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发布动态
     *
     * @param params 参数
     * @return 结果
     */
    public Observable<ResponseBean> publishTrend(Map<String, Object> params) {
        app.net.api.TrendApi api = App.getSession().create(app.net.api.TrendApi.class);

        // After an accepted publish, onTrendReleased logs a counter and posts a release event that
        // carries no trend id.
        return api
                .newDongtai(params)
                .map(new ResponseChecker<>())
                .map(TrendApi::onTrendReleased)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 下载声音
     *
     * @param url 声音路径
     * @return 下载进度
     */
    public Observable<Float> downloadProgress(String url) {
        return Observable
                .create((ObservableOnSubscribe<Float>) emitter -> {
                    // The storage object key is the url with "/dongtai/" in front, and the local
                    // cache path uses the same url.
                    String object = "/dongtai/" + url;

                    // A file already in the cache gives a single 100 and completion, with no
                    // download. For example, url "a/b.mp3" is looked up as cacheAudioDir +
                    // "a/b.mp3".
                    if (FileUtils2.fileExists(StoragePaths.cacheAudioDir + url)) {
                        emitter.onNext(100F);
                        emitter.onComplete();
                        return;
                    }

                    // The download target is the cache directory joined with the url's first
                    // segment. "a/b.mp3" gives cacheAudioDir + "a", and a url without "/" keeps
                    // the whole url.
                    String path = StoragePaths.cacheAudioDir + url.split("/")[0];

                    // Progress arrives through the callback from the download manager's own
                    // thread. observeOn moves the values to the main thread.
                    CosStorageManager
                            .getInstance()
                            .downloadObject(path,
                                    object,
                                    (currentSize, totalSize) -> {
                                        // Multiplying by 1F first makes the division float. For
                                        // example, 512 of 2048 bytes gives 512 / 2048 * 100 = 25.
                                        float progress = currentSize * 1F / totalSize * 100F;
                                        emitter.onNext(progress);
                                        // The stream completes on the first value at or above 100.
                                        // No other path in this method completes it or signals an
                                        // error.
                                        if (progress >= 100F) {
                                            emitter.onComplete();
                                        }
                                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 礼物打赏事件
     *
     * @param count    数量
     * @param giftBean 礼物
     * @param trendId  动态id
     * @param bean     服务器响应
     */
    public static ResponseBean sendGiftEvent(int count, GiftBean giftBean, String trendId, ResponseBean bean) throws Exception {
        // The current user is read when the event is built, so the text uses the nickname held at
        // that moment.
        UserInfoBean user = UserDataManager.getInstance().getUserInfo();

        EventGiftData giftData = new EventGiftData();
        giftData.setCount(count);
        giftData.setGiftId(giftBean.get_id());
        giftData.setImg(giftBean.getImg());
        giftData.setCoin(giftBean.getCoin());
        // The notice text is the nickname followed by a fixed Chinese phrase meaning that this
        // user rewarded your post.
        giftData.setContent(user.getNickname() + "打赏了你的动态");

        // The bean is returned unchanged, so the reward's subscriber sees the server reply and not
        // the notice.
        ChatNotifier.getInstance().sendGift(trendId, giftData);

        return bean;
    }

    /**
     * 动态评论成功事件
     *
     * @param response 服务器响应
     * @return 服务器响应
     */
    public static ResponseBean refreshCommentCount(ResponseBean response) throws Exception {
        // This only bumps a named counter; the reply passes through untouched.
        EventStats.getInstance().logEventName("dongtaiCommentCount");

        return response;
    }

    /**
     * 动态点赞/取消类型
     *
     * @param trendId  动态id
     * @param bean 服务器响应
     */
    public static ResponseBean onTrendLikeStatus(String trendId, ResponseBean bean) throws Exception {
        // A reply code of 3 selects the like event and any other code selects the unlike event.
        // For example, code 3 posts EVENT_TYPE_ILIKE_TREND_STATUS with the trend id.
        EventBus.getInstance()
                .post(new Event<>(
                        bean.getCode() == 3 ? "EVENT_TYPE_ILIKE_TREND_STATUS" : "EVENT_TYPE_UNLIKE_TREND_STATUS",
                        trendId));

        return bean;
    }

    /**
     * 过滤被屏蔽的动态
     *
     * @param list 列表
     * @return 处理过的列表
     */
    public static TrendListBean filterBlockedTrendsV2(TrendListBean list) throws Exception {
        // A new list is built instead of removing from the original, so the loop never changes the
        // list it is iterating. A null list from getList() makes the loop throw, which ends the
        // stream with onError.
        List<TrendListBean.TrendBean> beans = new ArrayList<>();
        List<TrendListBean.TrendBean> records = list.getList();

        for (TrendListBean.TrendBean trendBean : records) {
            if (!UserDataManager.getInstance().hasTrendBlock(trendBean.get_id())) {
                beans.add(trendBean);
            }
        }

        list.setList(beans);
        // The count is given the size before filtering. A page of 10 with 3 blocked trends holds 7
        // items but reports 10.
        list.setCountWithPage(records.size());

        return list;
    }

    /**
     * 过滤被屏蔽的动态
     *
     * @param list 列表
     * @return 处理过的列表
     */
    public static TrendListBean filterBlockedTrendsV3(TrendListBean list) throws Exception {
        // Same body as filterBlockedTrendsV2: blocked ids are dropped and the count keeps the
        // unfiltered page size.
        List<TrendListBean.TrendBean> beans = new ArrayList<>();
        List<TrendListBean.TrendBean> records = list.getList();

        for (TrendListBean.TrendBean trendBean : records) {
            if (!UserDataManager.getInstance().hasTrendBlock(trendBean.get_id())) {
                beans.add(trendBean);
            }
        }

        list.setList(beans);
        list.setCountWithPage(records.size());

        return list;
    }

    /**
     * 删除动态
     *
     * @param id       动态id
     * @param response 服务器响应
     * @return 服务器响应
     */
    public static ResponseBean onTrendDeleted(String id, ResponseBean response) throws Exception {
        // Posted only after the server reply passed ResponseChecker, carrying the deleted trend's
        // id.
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_TREND_DELETE", id));

        return response;
    }

    /**
     * 过滤被屏蔽的动态
     *
     * @param list 列表
     * @return 处理过的列表
     */
    public static TrendListBean filterBlockedTrends(TrendListBean list) throws Exception {
        // Same logic as the other two filters. For example, a page of 5 with none blocked keeps
        // all 5 and reports 5.
        List<TrendListBean.TrendBean> beans = new ArrayList<>();
        List<TrendListBean.TrendBean> records = list.getList();

        for (TrendListBean.TrendBean trendBean : records) {
            if (!UserDataManager.getInstance().hasTrendBlock(trendBean.get_id())) {
                beans.add(trendBean);
            }
        }

        list.setList(beans);
        list.setCountWithPage(records.size());

        return list;
    }

    /**
     * 动态发布成功事件
     *
     * @param response 服务器响应
     * @return 服务器响应
     */
    public static ResponseBean onTrendReleased(ResponseBean response) throws Exception {
        // The counter is logged before the event is posted. Both happen off the main thread, ahead
        // of the subscriber's callback.
        EventStats.getInstance().logEventName("newDongtaiCount");

        // The release event carries no payload, so listeners learn only that some trend was
        // published.
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_TREND_RELEASE"));

        return response;
    }

    /**
     * 评论点赞/取消类型
     *
     * @param commentId 评论id
     * @param bean      服务器响应
     */
    public static ResponseBean onCommentLikeStatus(String commentId, ResponseBean bean) throws Exception {
        // As in onTrendLikeStatus, code 3 selects the like event and any other code the unlike
        // event, with the comment id as payload.
        EventBus.getInstance().post(new Event<>(bean.getCode() == 3
                ? "EVENT_TYPE_ILIKE_COMMENT_STATUS"
                : "EVENT_TYPE_UNLIKE_COMMENT_STATUS",
                commentId));

        return bean;
    }

    /**
     * 话题取消关注事件
     *
     * @param topicId  话题id
     * @param response 服务器响应
     */
    public static ResponseBean onTopicUnfollowStatus(String topicId, ResponseBean response) throws Exception {
        // The event type is fixed and the reply's code is not read.
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_UNFOLLOW_TOPIC_STATUS", topicId));

        return response;
    }

    /**
     * 话题关注事件
     *
     * @param topicId  话题id
     * @param response 服务器响应
     */
    public static ResponseBean onTopicFollowStatus(String topicId, ResponseBean response) throws Exception {
        // The event is posted for every reply that reaches this step, with only the topic id as
        // payload.
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_FOLLOW_TOPIC_STATUS", topicId));

        return response;
    }

    /**
     * 删除动态评论
     *
     * @param id       评论id
     * @param response 服务器响应
     * @return 服务器响应
     */
    public static ResponseBean onTrendCommentDeleted(String id, ResponseBean response) throws Exception {
        // Carries the id of the deleted comment; the reply is returned unchanged.
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_TREND_COMMENT_DELETE", id));
        return response;
    }

    /**
     * 添加话题关注状态
     */
    public static TopicListBean markTopicsFollowed(TopicListBean list) throws Exception {
        // Each topic is set to followed because every entry came from the followed list. An empty
        // page returns unchanged.
        for (TopicBean bean : list.getList()) {
            bean.setFollow(true);
        }

        return list;
    }

}
