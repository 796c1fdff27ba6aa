/*
 * Turns the app's REST ApiService calls and NetEase IM SDK queries into RxJava streams covering
 * follows, blocks, profile edits, cards, gifts, payments, records and recent chat lists. Most
 * instance methods build the ApiService from App.getSession(), subscribe on the io scheduler, pass
 * the body through ResponseChecker, run zero or more static helper steps from this class, and
 * deliver on the Android main thread. The static helpers take the upstream value and hand it back,
 * after trimming a list or causing a side effect: IM friend and black list changes, edits to the
 * cached user in UserDataManager, EventBus events, ChatNotifier messages or EventStats counters.
 * The class holds no fields, so the order of map steps inside each chain is the only sequencing
 * the code relies on.
 */
package app.client.core.repository.user.remote;

import app.config.StoragePaths;
import app.common.manager.EventStats;
import app.common.manager.NewCountManager;
import app.common.manager.UserDataManager;
import app.net.api.ApiService;
import app.net.api.TrendApi;
import app.data.cache.CardConfigCache;
import app.network.retrofit.ResponseChecker;
import app.network.retrofit.RxTransformers;
import app.chat.input.listeners.ChatNotifier;
import app.feature.main.manager.im.contact.RecentUserApi;
import app.chat.media.function.FamilyApi;
import app.user.model.GiftCountInfo;
import app.user.model.ShareInfoBuilder;
import app.user.model.UserGiftInfo;
import app.common.util.EventBus;
import app.common.util.FileLogger;
import app.client.core.util.location.LocationHelper;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.AccountBean;
import com.renverio.renverio.bean.AccountNewBean;
import com.renverio.renverio.bean.AliSuthTokenBean;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.CheckNewCountBean;
import com.renverio.renverio.bean.ConsumeLogListBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.EventFriendStateData;
import com.renverio.renverio.bean.EventGiftData;
import com.renverio.renverio.bean.ExchangeLogListBean;
import com.renverio.renverio.bean.FansListBean;
import com.renverio.renverio.bean.FeedBackLogBean;
import com.renverio.renverio.bean.FeedbackListBean;
import com.renverio.renverio.bean.FollowListBean;
import com.renverio.renverio.bean.FollowUserBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.GiftLogListBean;
import com.renverio.renverio.bean.IsFollowBean;
import com.renverio.renverio.bean.MyGiftBean;
import com.renverio.renverio.bean.OnlineUserListBean;
import com.renverio.renverio.bean.OrderLogListBean;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.RelationBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomStatisticsListBean;
import com.renverio.renverio.bean.SearchUserListBean;
import com.renverio.renverio.bean.SignLogListBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UpgradeIdInfoBean;
import com.renverio.renverio.bean.UseCardResultBean;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.bean.UserGameLogListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserInfoListBean;
import com.renverio.renverio.bean.UserTaskListBean;
import com.renverio.renverio.bean.VisitorListBean;
import com.renverio.renverio.bean.WxPayOrderBean;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import com.renverio.renverio.bean.user.SpecialFocusInfo;
import com.renverio.renverio.bean.user.UserGameItemBean;
import com.renverio.renverio.bean.user.UserGameListBean;
import com.renverio.renverio.bean.user.UserGuardRankListBean;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.renverio.renverio.bean.user.UserInfoMusicBean;
import com.renverio.renverio.bean.user.UserInfoMusicListBean;
import com.renverio.renverio.bean.user.UserRoomReward;
import com.renverio.renverio.bean.user.UserTagListBean;
import com.renverio.renverio.bean.user.UserViolationList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stateless facade; because nothing is stored on the instance, an instance made through the public
 * constructor behaves the same as the one from getInstance().
 */
public class UserRelationApi {
    /**
     * Holder idiom: the JVM initialises this nested class, and so creates the shared instance,
     * only on the first getInstance() call, and class initialisation is thread-safe.
     */
    private static class SingletonHolder {
        public static final UserRelationApi instance = new UserRelationApi();
        public static UserRelationApi getInstance() { return instance; }
    }
    /**
     * Static helpers below call this to reach addFriend2 and deleteFriend2 from inside map steps.
     */
    public static UserRelationApi getInstance() { return SingletonHolder.getInstance(); }
    /**
     * Left public, so callers are not forced through the shared instance.
     */
    public UserRelationApi() {}

    /**
     * Keeps the IM friend list in line with the server's mutual-follow flag: when isEachOther() is
     * true the user is added directly as an IM friend, otherwise any IM friendship is deleted.
     * Used by getUserInfo2, so viewing a profile can add or remove an IM friend.
     */
    public static OtherUserInfo applyFriendState(String userId, OtherUserInfo info) throws Exception { if (info.isEachOther()) { getInstance().addFriend2(userId); } else { getInstance().deleteFriend2(userId); } return info; }

    /**
     * Tells the other user over the IM channel whether the follow is now mutual; runs after
     * onFollowed in getFollowStatus, so the local IM friend change comes first.
     */
    public static FollowUserBean notifyFriendState(String userId, FollowUserBean bean) throws Exception { ChatNotifier.getInstance().sendFriendState(userId, new EventFriendStateData(bean.isEachOther())); return bean; }

    /**
     * Keeps only entries that are non-null, have user data and a non-empty user id, then swaps the
     * bean's list for the kept ones. A null bean, a null list or an empty list is returned
     * untouched. Example: three entries where one has null user data come back as a list of two.
     */
    public static FollowListBean filterFollowList(FollowListBean bean) throws Exception { if (bean != null && bean.getList() != null && bean.getList().size() > 0) { List<FollowListBean.FollowBean> valid = new ArrayList<>(); for (FollowListBean.FollowBean item : bean.getList()) { if (item != null && item.getUserData() != null && !TextUtils.isEmpty(item.getUserData().get_id())) { valid.add(item); } } bean.setList(valid); } return bean; }

    /**
     * Same filtering as filterFollowList, used by getFollowListPage so both paged follow lists
     * drop entries without a usable user id.
     */
    public static FollowListBean filterFollowListPage(FollowListBean bean) throws Exception { if (bean != null && bean.getList() != null && bean.getList().size() > 0) { List<FollowListBean.FollowBean> valid = new ArrayList<>(); for (FollowListBean.FollowBean item : bean.getList()) { if (item != null && item.getUserData() != null && !TextUtils.isEmpty(item.getUserData().get_id())) { valid.add(item); } } bean.setList(valid); } return bean; }

    /**
     * Drops trends whose id the user has blocked in UserDataManager, but sets the count from the
     * list size before filtering. Example: 10 trends returned with 2 blocked gives 8 visible items
     * and a count of 10. The list is read without a null check, so this expects the server to send
     * one.
     */
    public static TrendListBean filterTrendList(TrendListBean bean) throws Exception { List<TrendListBean.TrendBean> visible = new ArrayList<>(); List<TrendListBean.TrendBean> all = bean.getList(); for (TrendListBean.TrendBean trend : all) { if (!UserDataManager.getInstance().hasTrendBlock(trend.get_id())) { visible.add(trend); } } bean.setList(visible); bean.setCountWithPage(all.size()); return bean; }

    /**
     * Last step of blockUser: posts an unfollow-status event and an add-to-blacklist event, both
     * carrying the user id, so listeners learn of the block only after the IM changes are made.
     */
    public static ResponseBean postBlockEvents(String userId, ResponseBean response) throws Exception { EventBus.getDefault().post(new Event<>("EVENT_TYPE_UNFOLLOW_STATUS", userId)); EventBus.getDefault().post(new Event<>("EVENT_TYPE_ADD_BLACK", userId)); return response; }

    /**
     * Deletes the IM friendship before adding the user to the IM blacklist, so the blocked user is
     * no longer an IM friend.
     */
    public static ResponseBean removeFriendAndBlock(String userId, ResponseBean response) throws Exception { getInstance().deleteFriend2(userId); NIMSDK.getFriendService().addToBlackList(userId); return response; }

    /**
     * Sends the blocked user a friend-state message with the mutual flag set to false.
     */
    public static ResponseBean notifyBlockedState(String userId, ResponseBean response) throws Exception { ChatNotifier.getInstance().sendFriendState(userId, new EventFriendStateData(false)); return response; }

    /**
     * Runs after the server call in requestWxBind, taking the same string off the local IM
     * blacklist.
     */
    public static ResponseBean removeFromImBlackList(String userId, ResponseBean response) throws Exception { NIMSDK.getFriendService().removeFromBlackList(userId); return response; }

    /**
     * Sends a friend-state message with mutual set to false; in followRoomUser it runs after the
     * IM friendship is deleted and the unfollow event is posted.
     */
    public static ResponseBean notifyUnfollowedState(String userId, ResponseBean response) throws Exception { ChatNotifier.getInstance().sendFriendState(userId, new EventFriendStateData(false)); return response; }

    /**
     * Deletes the IM friendship and then posts the unfollow-status event with the user id.
     */
    public static ResponseBean removeFriendAndNotifyUnfollow(String userId, ResponseBean response) throws Exception { getInstance().deleteFriend2(userId); EventBus.getDefault().post(new Event<>("EVENT_TYPE_UNFOLLOW_STATUS", userId)); return response; }

    // Alipay reports success with result status "9000"; anything else fails with the returned memo.
    public static Map<String, String> checkAlipayResult(Map<String, String> result) throws Exception { if (!"9000".equals(result.get("resultStatus"))) { String memo = result.get("memo"); throw new Exception(memo); } return result; }

    /**
     * Posts the card-inventory update event after a purchase so screens showing owned cards
     * reload.
     */
    public static ResponseBean postCardMineUpdate(ResponseBean response) throws Exception { EventBus.getDefault().post(new Event<>("EVENT_UPDATE_USER_CARD_MINE")); return response; }

    /**
     * Sets the WeChat-bound flag on the in-memory user only; unlike markSignedToday it does not
     * call saveUserInfo.
     */
    public static ResponseBean markWxBound(ResponseBean response) throws Exception { UserDataManager.getInstance().getUserInfo().setBindWx(true); return response; }

    /**
     * Same event as postCardMineUpdate, used on the buy-for-self path.
     */
    public static ResponseBean refreshCardMine(ResponseBean response) throws Exception { EventBus.getDefault().post(new Event<>("EVENT_UPDATE_USER_CARD_MINE")); return response; }

    /**
     * Posts the relation refresh event; submitJsonBody runs it after the save succeeds.
     */
    public static ResponseBean postRelationRefresh(ResponseBean response) throws Exception { EventBus.getDefault().post(new Event<>("EVENT_TYPE_REFRESH_RELATION")); return response; }

    /**
     * Sets the signed-today flag, writes the user back through saveUserInfo and then posts the
     * user-info update, so listeners read the saved state.
     */
    public static ResponseBean markSignedToday(ResponseBean response) throws Exception { UserInfoBean user = UserDataManager.getInstance().getUserInfo(); user.setSignedToday(true); UserDataManager.getInstance().saveUserInfo(user); EventBus.getDefault().post(new Event<>("EVENT_TYPE_UPDATE_USER_INFO")); return response; }

    /**
     * Starts a fresh load of the user info and ignores its outcome; the response passes on without
     * waiting for the load.
     */
    public static ResponseBean reloadUserSettings(ResponseBean response) throws Exception { UserDataManager.getInstance().loadUserInfo().subscribe(); return response; }

    /**
     * Counts one sign-in in EventStats under the name signCount.
     */
    public static ResponseBean recordSignCount(ResponseBean response) throws Exception { EventStats.getInstance().logEventName("signCount"); return response; }

    /**
     * Clears the WeChat-bound flag on the in-memory user without saving it.
     */
    public static ResponseBean markWxUnbound(ResponseBean response) throws Exception { UserDataManager.getInstance().getUserInfo().setBindWx(false); return response; }

    /**
     * Fire-and-forget reload of user info from the server, run after the local copy has already
     * been patched.
     */
    public static ResponseBean refreshUserData(ResponseBean response) throws Exception { UserDataManager.getInstance().loadUserInfo().subscribe(); return response; }

    /**
     * Four steps: the server creates an Alipay order, PayTask.payV2 opens the payment flow with
     * its loading indicator on and blocks until it returns a result map, checkAlipayResult turns
     * any non-success status into an error, and delivery switches to the main thread. The Activity
     * is captured by the lambda until payV2 returns.
     */
    public Observable<Map<String, String>> payWithAlipay(Activity activity, String orderId) { return App.getSession().create(ApiService.class).createAlipayOrder(orderId).map(new ResponseChecker<>()).map(order -> new PayTask(activity).payV2(order.getParams(), true)).map(UserRelationApi::checkAlipayResult).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Sends only the fields that are non-empty. Example: a bean with just a nickname sends
     * {nickname}, and birthday, city, head and sign stay as they are. After the response passes
     * ResponseChecker, applyUserInfoUpdate copies the same non-empty fields into the cached user,
     * and refreshUserData then starts a full reload from the server.
     */
    public Observable<ResponseBean> updateUserInfo(UserInfoBean user) { Map<String, Object> params = new HashMap<>(); if (!TextUtils.isEmpty(user.getHead())) { params.put("head", user.getHead()); } if (!TextUtils.isEmpty(user.getBirthday())) { params.put("birthday", user.getBirthday()); } if (!TextUtils.isEmpty(user.getCity())) { params.put("city", user.getCity()); } if (!TextUtils.isEmpty(user.getTextSign())) { params.put("textSign", user.getTextSign()); } if (!TextUtils.isEmpty(user.getNickname())) { params.put("nickname", user.getNickname()); } return App.getSession().create(ApiService.class) .updateMyInfo(params).map(new ResponseChecker<>()).map(response -> applyUserInfoUpdate(user, response)).map(UserRelationApi::refreshUserData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Double-brace initialisation builds an anonymous HashMap subclass that holds a reference to
     * this instance. All four keys are put even when their value is null.
     */
    public Observable<ResponseBean> submitFeedback(String uid, String log, String text, String photo) { return App.getSession().create(ApiService.class) .submitFeedback(new java.util.HashMap<String, Object>() {{ put("uid", uid); put("log", log); put("text", text); put("photo", photo); }}).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Passes uid, content, text and roomId positionally to the resetData endpoint.
     */
    public Observable<ResponseBean> submitComplaint(String uid, String content, String text, String roomId) { return App.getSession().create(ApiService.class) .resetData(uid, content, text, roomId).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Single variant: subscribeOn is placed before the ResponseChecker map here, which does not
     * change where the request is subscribed.
     */
    public Single<UserInfoMusicListBean> getUserMusicList(String page, int limit, int openUserId) { return App.getSession().create(ApiService.class).getSongs(page, limit, openUserId).subscribeOn(Schedulers.io()).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()); }

    public Single<OnlineUserListBean> getOnlineUsers(String keyword, int pageIndex, int tab) { return App.getSession().create(ApiService.class).getUsers(keyword, pageIndex, tab).subscribeOn(Schedulers.io()).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Uses getUserApi(), which returns the same kind of session-built ApiService the inline calls
     * create.
     */
    public Single<UserGuardRankListBean> getGuardRankList(String keyword, int pageIndex, int pageSize) { return getUserApi().getGuardRankList(keyword, pageIndex, pageSize).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Page size is fixed at 10. Blocked trends are removed by filterTrendList before the result
     * reaches the main thread.
     */
    public Observable<TrendListBean> getTrendList(String userId, int pageIndex) { return App.getSession().create(TrendApi.class) .getUserDongtaiList(userId, pageIndex, 10).map(new ResponseChecker<>()).map(UserRelationApi::filterTrendList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Groups relations into a map keyed by relation type. When showAll is false, only relations
     * whose state is "accept" are kept. Example: relations (cp, accept), (cp, pending), (friend,
     * accept) give {cp:[first], friend:[third]} when filtering and {cp:[first, second],
     * friend:[third]} with showAll. A type with no kept relation gets no key.
     */
    public Observable<Map<String, List<RelationBean>>> getRelationsByType(String key, boolean showAll) { return App.getSession().create(ApiService.class) .getRelationData(key, null).map(new ResponseChecker<>()).map(bean -> { Map<String, List<RelationBean>> grouped = new HashMap<>(); for (RelationBean relation : bean.getRelations()) { if (!showAll && !"accept".equals(relation.getState())) { continue; } String type = relation.getRelation(); List<RelationBean> group = grouped.get(type); if (group == null) { group = new ArrayList<>(); } group.add(relation); grouped.put(type, group); } return grouped; }) .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Sends the map as-is to the submitFeedback endpoint, the same endpoint submitFeedback uses
     * with its four fixed keys.
     */
    public Observable<ResponseBean> updateSettings(Map<String, Object> data) { return App.getSession().create(ApiService.class).submitFeedback(data).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Same as updateSettings but through submitFeedbackAgain.
     */
    public Observable<ResponseBean> updateExtendedSettings(Map<String, Object> data) { return App.getSession().create(ApiService.class).submitFeedbackAgain(data).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Serialises the map with the app-wide Gson into a JSON string for saveSetting, then posts the
     * relation refresh event once the response has passed ResponseChecker.
     */
    public Observable<ResponseBean> submitJsonBody(Map<String, Object> data) { return App.getSession().create(ApiService.class) .saveSetting(App.getGson().toJson(data)).map(new ResponseChecker<>()).map(UserRelationApi::postRelationRefresh).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * All three paging arguments are strings and go to the server untouched.
     */
    public Single<ResponseBean> getPagedRecords(String type, String page, String size) { return App.getSession().create(ApiService.class).getPagedRecords(type, page, size).subscribeOn(Schedulers.io()).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Sends userId, page and limit to the closeAccount endpoint and returns the checked response.
     */
    public Observable<ResponseBean> searchUsers(String userId, String page, String limit) { return App.getSession().create(ApiService.class).closeAccount(userId, page, limit).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Sends key, type and offset to inviteEstablishRelation and returns the checked RelationBean.
     */
    public Observable<RelationBean> getRelationDetail(String key, String type, String offset) { return App.getSession().create(ApiService.class).inviteEstablishRelation(key, type, offset).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    // Card display names are translated to the server's card type keys.
    public Observable<ResponseBean> useCardByType(String cardType, String recipientId, String durationType) { if (TextUtils.equals(cardType, "\u66f4\u540d\u5361")) { cardType = "nickname"; } else if (TextUtils.equals(cardType, "\u5934\u50cf\u5361")) { cardType = "head"; } else if (TextUtils.equals(cardType, "\u7b7e\u540d\u5361")) { cardType = "textSign"; } else if (TextUtils.equals(cardType, "\u4e92\u5173\u5361")) { cardType = "follow"; } else if (TextUtils.equals(cardType, "\u6d88\u606f\u5361")) { cardType = "chat"; } else if (TextUtils.equals(cardType, "\u5173\u7cfb\u5361")) { cardType = "relation"; } else if (TextUtils.equals(cardType, "CP\u5361")) { cardType = "cp"; } else if (TextUtils.equals(cardType, "\u80cc\u666f\u5361")) { cardType = "bg"; } return App.getSession().create(ApiService.class).directUseCard(cardType, recipientId, durationType).subscribeOn(Schedulers.io()).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Arguments pass positionally to getCardRecords as given.
     */
    public Single<ResponseBean> getCardRecords(String i, String s, String pageSize) { return App.getSession().create(ApiService.class).getCardRecords(i, s, pageSize).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Maps eight escaped card display names to server keys (nickname, head, textSign, follow,
     * chat, relation, cp, bg); any other name becomes an empty string, whereas useCardByType and
     * getCardByName pass unknown names through unchanged. onCardUsed is given the original display
     * name, not the resolved key, so statistics keep the display name.
     */
    public Observable<UseCardResultBean> useCardForUser(String recipientId, String duration, String cardType) { String resolvedType; if (TextUtils.equals(cardType, "\u66f4\u540d\u5361")) { resolvedType = "nickname"; } else if (TextUtils.equals(cardType, "\u5934\u50cf\u5361")) { resolvedType = "head"; } else if (TextUtils.equals(cardType, "\u7b7e\u540d\u5361")) { resolvedType = "textSign"; } else if (TextUtils.equals(cardType, "\u4e92\u5173\u5361")) { resolvedType = "follow"; } else if (TextUtils.equals(cardType, "\u6d88\u606f\u5361")) { resolvedType = "chat"; } else if (TextUtils.equals(cardType, "\u5173\u7cfb\u5361")) { resolvedType = "relation"; } else if (TextUtils.equals(cardType, "CP\u5361")) { resolvedType = "cp"; } else if (TextUtils.equals(cardType, "\u80cc\u666f\u5361")) { resolvedType = "bg"; } else { resolvedType = ""; } return App.getSession().create(ApiService.class).useCard(resolvedType, duration).map(new ResponseChecker<>()).map(result -> onCardUsed(cardType, result)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Builds a JSON object mapping each gift id to its count and sends it as the coin exchange
     * payload. Example: entries (g1, 3) and (g2, 1) give {"g1":3,"g2":1}. If the same gift id
     * appears twice, the later count overwrites the earlier one instead of adding to it. The
     * payload is built on the computation scheduler, the first subscribeOn in the chain.
     */
    public Observable<ResponseBean> sendBatchCoinGifts(List<GiftCountInfo> gifts) { return Observable.just(gifts) .subscribeOn(Schedulers.computation()).map(giftInfos -> { Map<String, Object> payload = new HashMap<>(); for (GiftCountInfo g : gifts) { payload.put(g.getGift().get_id(), g.getCount()); } return new Gson().toJson(payload); }).flatMap(serialized -> App.getSession().create(ApiService.class).exchangeGift("coin", serialized)) .map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Passes both strings to getUserMusicInfo and returns the checked bean.
     */
    public Single<UserInfoMusicBean> getUserMusicInfo(String recipientId, String durationType) { return App.getSession().create(ApiService.class).getUserMusicInfo(recipientId, durationType).subscribeOn(Schedulers.io()).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Forwards both values to the handleRelationInvite endpoint.
     */
    public Observable<ResponseBean> setUserPreference(String durationType, String value) { return App.getSession().create(ApiService.class).handleRelationInvite(durationType, value).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    public Observable<SignLogListBean> getSignLogs(int page, int pageSize) { return App.getSession().create(ApiService.class).getSignLogs(page, pageSize).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * The exchange type is fixed to "coin", matching the type sendBatchCoinGifts uses.
     */
    public Observable<ExchangeLogListBean> getCoinExchangeLogs(int page, int pageSize) { return App.getSession().create(ApiService.class).getExchangeLogs("coin", page, pageSize).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * getConsumeRecords below makes the same getConsumeLogs call.
     */
    public Observable<ConsumeLogListBean> getConsumeLogs(int page, int pageSize) { return App.getSession().create(ApiService.class).getConsumeLogs(page, pageSize).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    public Observable<ConsumeLogListBean> getConsumeRecords(int page, int pageSize) { return App.getSession().create(ApiService.class).getConsumeLogs(page, pageSize).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Sends page and size to getOnlineUserTags.
     */
    public Single<UserTagListBean> getUserTags(int page, int pageSize) { return App.getSession().create(ApiService.class).getOnlineUserTags(page, pageSize).subscribeOn(Schedulers.io()).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()); }

    public Observable<FeedbackListBean> getFeedbackList(int page, int pageSize) { return App.getSession().create(ApiService.class).getFeedbackLogs(page, pageSize).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Reads the getLiveLogs endpoint as room statistics.
     */
    public Observable<RoomStatisticsListBean> getRoomStatistics(int page, int pageSize) { return App.getSession().create(ApiService.class).getLiveLogs(page, pageSize).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Turns each recent user into a ShareInfoBuilder: name is the id, type the vip level, desc the
     * head frame, url the head image, extra the text sign, selected whether the user is a woman,
     * tag the nickname. getRecentSessions fills the same slots for one-to-one chats, so both lists
     * can be handled alike. The mapping runs on the computation scheduler.
     */
    public Observable<List<ShareInfoBuilder>> getRecentUserList(int page, int pageSize) { return RecentUserApi.getInstance().getUserList(page, pageSize) .observeOn(Schedulers.computation()).map(bean -> { List<ShareInfoBuilder> result = new ArrayList<>(); for (BasicUserInfoBean user : bean.getList()) { ShareInfoBuilder builder = new ShareInfoBuilder(); builder.withName(user.get_id()); builder.withType(user.getVip()); builder.withDesc(user.getHeadFrame()); builder.withUrl(user.getHead()); builder.withExtra(user.getTextSign()); builder.withSelected(user.isWoman()); builder.withTag(user.getNickname()); result.add(builder); } return result; }).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Loads the special-focus list, then drops entries without a user id through filterFollowList.
     */
    public Observable<FollowListBean> getFollowList(int page, int pageSize) { return App.getSession().create(ApiService.class).getSpecialFocusList(page, pageSize).map(new ResponseChecker<>()).map(UserRelationApi::filterFollowList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Reads getInvalidLogs as the violation list.
     */
    public Observable<UserViolationList> getViolationList(int page, int pageSize) { return App.getSession().create(ApiService.class).getInvalidLogs(page, pageSize).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Entries without user data or id are removed by filterVisitorList before delivery.
     */
    public Observable<VisitorListBean> getVisitorList(int page, int pageSize) { return App.getSession().create(ApiService.class).getVisitLogs(page, pageSize).map(new ResponseChecker<>()).map(UserRelationApi::filterVisitorList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Reads the getMyFriends endpoint.
     */
    public Observable<UserInfoListBean> getUserInfoList(int page, int pageSize) { return App.getSession().create(ApiService.class).getMyFriends(page, pageSize).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Visibility goes to the server inverted: visible true sends "0", false sends "1".
     */
    public Observable<ResponseBean> toggleVisibility(boolean visible) { String displayState = visible ? "0" : "1"; return App.getSession().create(ApiService.class).setVisibility(displayState).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * The month string is passed to the server unchanged.
     */
    public Single<ResponseBean> queryCoinRecords(String month) { return App.getSession().create(ApiService.class).queryCoinRecords(month).subscribeOn(Schedulers.io()).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()); }

    public Observable<IsFollowBean> checkFollowing(String userId) { return App.getSession().create(ApiService.class).isFollow(userId).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * ResponseChecker runs before subscribeOn in the chain; placement does not change where the
     * request is subscribed.
     */
    public Single<SpecialFocusInfo> getSpecialFocus(String userId) { return App.getSession().create(ApiService.class).getSpecialFocusInfo(userId).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Drops an item only when its type is "card" and either it has a count of 0 with a state that
     * is null or not 0, or its item id has no entry in CardConfigCache. Items of other types are
     * always kept. Example: a card with count 0 and state 0 stays, one with count 0 and null state
     * goes, and one with count 3 but an unknown id goes. The rest are grouped by item type.
     */
    public Observable<Map<String, List<CardMineBean>>> getCardsByType(String type) { return App.getSession().create(ApiService.class).getMyMagicShopItems(type).map(new ResponseChecker<>()).map(bean -> { List<CardMineBean> filtered = new ArrayList<>(); for (CardMineBean card : bean.getList()) { if ("card".equals(card.getItemType()) && (card.getCount() == 0 && (card.getState() == null || card.getState() != 0) || CardConfigCache.getInstance().getById(card.getItemId()) == null)) { continue; } filtered.add(card); } Map<String, List<CardMineBean>> grouped = new HashMap<>(); for (CardMineBean card : filtered) { List<CardMineBean> group = grouped.get(card.getItemType());if (group == null) { group = new ArrayList<>(); grouped.put(card.getItemType(), group); } group.add(card); } return grouped; }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Fetches another user's profile and, through applyFriendState, adds or deletes the IM
     * friendship to match the mutual-follow flag before delivery.
     */
    public Observable<OtherUserInfo> getUserInfo2(String userId) { return App.getSession().create(ApiService.class).getUserInfo(userId).map(new ResponseChecker<>()).map(info -> applyFriendState(userId, info)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Sends the user id to clearDataRecord through getUserApi().
     */
    public Single<ResponseBean> clearDataRecord(String userId) { return getUserApi().clearDataRecord(userId).subscribeOn(Schedulers.io()).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Fetches the most recent feedback log for the given user.
     */
    public Observable<FeedBackLogBean> getFeedbackLog(String userId) { return App.getSession().create(ApiService.class).getRecentFeedbackLog(userId).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Calls newAccountUser with the given id.
     */
    public Observable<AccountNewBean> getAccountInfo(String userId) { return App.getSession().create(ApiService.class).newAccountUser(userId).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Removes the IM friendship locally through the NIM friend service; no REST call is made.
     */
    public void deleteFriend2(String userId) { NIMSDK.getFriendService().deleteFriend(userId); }

    /**
     * Passes the month string to changeSex and then starts a user-info reload, so the cached
     * profile reflects whatever the server changed.
     */
    public Observable<ResponseBean> getRewardRecords(String month) { return App.getSession().create(ApiService.class) .changeSex(month).map(new ResponseChecker<>()).map(UserRelationApi::reloadUserSettings).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * After the upgradeId call, applyUpgradeId stores the returned sid on the in-memory user and
     * posts a user-info update.
     */
    public Observable<UpgradeIdInfoBean> getUpgradeIdInfo(String upgradeId) { return App.getSession().create(ApiService.class) .upgradeId(upgradeId).map(new ResponseChecker<>()).map(UserRelationApi::applyUpgradeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * The keyword goes to searchUser unmodified.
     */
    public Observable<SearchUserListBean> searchUsersByKeyword(String keyword) { return App.getSession().create(ApiService.class).searchUser(keyword).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    public Single<ResponseBean> getUserGiftRecords(String userId) { return App.getSession().create(ApiService.class).getUserGiftRecords(userId).subscribeOn(Schedulers.io()).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Sends the code to the removeBlacklist endpoint, then removes the same string from the local
     * IM blacklist.
     */
    public Observable<ResponseBean> requestWxBind(String code) { return App.getSession().create(ApiService.class).removeBlacklist(code).map(new ResponseChecker<>()).map(response -> removeFromImBlackList(code, response)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Calls the unfollow endpoint, then deletes the IM friendship, posts the unfollow event and
     * finally sends the other user a non-mutual friend state.
     */
    public Observable<ResponseBean> followRoomUser(String str) { return App.getSession().create(ApiService.class).unfollow(str).map(new ResponseChecker<>()).map(response -> removeFriendAndNotifyUnfollow(str, response)).map(response -> notifyUnfollowedState(str, response)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Calls signIn, then marks today as signed in the saved user and counts the sign-in.
     */
    public Observable<ResponseBean> getUserCard(String id) { return App.getSession().create(ApiService.class).signIn(id).map(new ResponseChecker<>()).map(UserRelationApi::markSignedToday).map(UserRelationApi::recordSignCount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Same name-to-key mapping as useCardByType; an unknown name is sent to getMagicItemCount
     * unchanged.
     */
    public Observable<CardMineBean> getCardByName(String cardType) { if (TextUtils.equals(cardType, "\u66f4\u540d\u5361")) { cardType = "nickname"; } else if (TextUtils.equals(cardType, "\u5934\u50cf\u5361")) { cardType = "head"; } else if (TextUtils.equals(cardType, "\u7b7e\u540d\u5361")) { cardType = "textSign"; } else if (TextUtils.equals(cardType, "\u4e92\u5173\u5361")) { cardType = "follow"; } else if (TextUtils.equals(cardType, "\u6d88\u606f\u5361")) { cardType = "chat"; } else if (TextUtils.equals(cardType, "\u5173\u7cfb\u5361")) { cardType = "relation"; } else if (TextUtils.equals(cardType, "CP\u5361")) { cardType = "cp"; } else if (TextUtils.equals(cardType, "\u80cc\u666f\u5361")) { cardType = "bg"; } return App.getSession().create(ApiService.class).getMagicItemCount(cardType).subscribeOn(Schedulers.io()).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Fetches ban info for the given id through getUserApi().
     */
    public Single<UserBanDataBean> getUserBanRecords(String id) { return getUserApi().getBanInfo(id).subscribeOn(Schedulers.io()).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Sends the follow request, then onFollowed unblocks the user on IM, adds an IM friend if the
     * follow is now mutual and posts the follow event, and only then notifyFriendState messages
     * the other user.
     */
    public Observable<FollowUserBean> getFollowStatus(String userId) { return App.getSession().create(ApiService.class).followUser(userId).map(new ResponseChecker<>()).map(bean -> onFollowed(userId, bean)).map(bean -> notifyFriendState(userId, bean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Order of steps: server blacklist, IM friend removal and IM blacklist, a non-mutual
     * friend-state message to the user, then the unfollow and add-black events. The IM message is
     * sent after the local block.
     */
    public Observable<ResponseBean> blockUser(String key) { return App.getSession().create(ApiService.class).add2BlackList(key) .map(new ResponseChecker<>()) .map(response -> removeFriendAndBlock(key, response)) .map(response -> notifyBlockedState(key, response)) .map(response -> postBlockEvents(key, response)) .subscribeOn(Schedulers.io()) .observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Runs the full follow flow of getFollowStatus and narrows the result to ResponseBean through
     * asResponse.
     */
    public Observable<ResponseBean> followUser(String userId) { return getFollowStatus(userId).map(UserRelationApi::asResponse); }

    /**
     * Reads the getOrderLogs endpoint.
     */
    public Observable<OrderLogListBean> getOrderLogs(int page, int pageSize) { return App.getSession().create(ApiService.class).getOrderLogs(page, pageSize).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Sends the id to the deleteMySong endpoint.
     */
    public Single<ResponseBean> getSettingsData(String sid) { return App.getSession().create(ApiService.class).deleteMySong(sid).subscribeOn(Schedulers.io()).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Passes the id to getCharacterBag.
     */
    public Single<ResponseBean> getCharacterBag(String sid) { return App.getSession().create(ApiService.class).getCharacterBag(sid).subscribeOn(Schedulers.io()).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Sends the string to fetchBean.
     */
    public Observable<ResponseBean> sendMessageRequest(String cardType) { return App.getSession().create(ApiService.class).fetchBean(cardType).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * After the count check, onNewCountChecked may post a custom notice event and stores the
     * counts in NewCountManager before delivery.
     */
    public Observable<CheckNewCountBean> getNewCount() { return App.getSession().create(ApiService.class).checkNewCount().map(new ResponseChecker<>()).map(UserRelationApi::onNewCountChecked).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Threading here comes from RxTransformers.singleSchedulers() instead of the explicit
     * subscribeOn and observeOn pair used elsewhere.
     */
    public Single<ResponseBean> clearCache() { return getUserApi().clearCache().compose(RxTransformers.singleSchedulers()); }

    /**
     * Calls checkAliAuthResult and returns the checked response.
     */
    public Observable<ResponseBean> getUserCardInfo() { return App.getSession().create(ApiService.class).checkAliAuthResult().map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    public Observable<AccountBean> getAccountBean() { return App.getSession().create(ApiService.class).getAccountUsers() .map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Calls clearAllFeedback and returns the checked response.
     */
    public Observable<ResponseBean> syncUserState() { return App.getSession().create(ApiService.class).clearAllFeedback() .map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    public Observable<AliSuthTokenBean> getAliAuthToken() { return App.getSession().create(ApiService.class).getAliAuthToken() .map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Most methods build the same ApiService inline instead of calling this.
     */
    public final ApiService getUserApi() { return App.getSession().create(ApiService.class); }

    /**
     * Fetches game configs as the user game list.
     */
    public Single<UserGameListBean> getUserGameList() { return App.getSession().create(ApiService.class) .getGameConfigs().subscribeOn(Schedulers.io()).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Waits for CardConfigCache to emit its items, so name lookups can succeed, then fetches owned
     * cards. Slots 0 and 1 start as empty CardMineBean objects and are replaced by the owned cards
     * whose config names match two escaped names; if several match, the last one wins. Each
     * emission of the cache stream starts a new request.
     */
    public Observable<CardMineBean[]> getDefaultCardPair() { return CardConfigCache.getInstance().observeAllItems() .flatMap(list -> App.getSession().create(ApiService.class).getMyMagicShopItems("card").subscribeOn(Schedulers.io())) .map(new ResponseChecker<>()).map(bean -> { List<CardMineBean> cardList = bean.getList(); CardMineBean[] cardPair = new CardMineBean[2]; cardPair[0] = new CardMineBean(); cardPair[1] = new CardMineBean(); for (CardMineBean card : cardList) { CardConfigBean config = CardConfigCache.getInstance().getById(card.getItemId()); if (config != null) { if ("\u6d88\u606f\u5361".equals(config.getName())) { cardPair[0] = card; } else if ("\u4e92\u5173\u5361".equals(config.getName())) { cardPair[1] = card; } } } return cardPair; }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * This chain never calls observeOn, so results arrive off the main thread and callers must
     * switch threads before touching views.
     */
    public Observable<MyGiftBean> getMyGifts() { return App.getSession().create(ApiService.class).getMyGifts() .map(new ResponseChecker<>()).subscribeOn(Schedulers.io()); }

    /**
     * Reads getMyTaskData.
     */
    public Observable<UserTaskListBean> getUserTasks() { return App.getSession().create(ApiService.class).getMyTaskData() .map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Reads getMyRewardInfo.
     */
    public Observable<UserRoomReward> getRoomReward() { return App.getSession().create(ApiService.class).getMyRewardInfo() .map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * queryRecentContactsBlock blocks, so it runs inside map on the io scheduler. Reserved ids and
     * one-to-one sessions are skipped, as are teams the user is not in or that the provider cannot
     * find. The fields are filled as label = contact id, value = team icon, count = member count
     * and iconUrl = team name.
     */
    public Observable<List<UserGiftInfo>> getRecentTeams() { return Observable.just("") .map(sid -> NIMSDK.getMsgService().queryRecentContactsBlock()).map(recentList -> { List<UserGiftInfo> teams = new ArrayList<>(); for (RecentContact contact : recentList) { if (StoragePaths.reservedNames.contains(contact.getContactId()) || contact.getSessionType() == SessionTypeEnum.P2P) { continue; } UserGiftInfo info = new UserGiftInfo(); info.setLabel(contact.getContactId()); Team team = NimUIKit.getTeamProvider().getTeamById(contact.getContactId()); if (team != null && team.isMyTeam()) { info.setValue(team.getIcon()); info.setCount(team.getMemberCount()); info.setIconUrl(team.getName()); teams.add(info); } } return teams; }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Keeps only non-team sessions whose id is not reserved. Each extension field is read in its
     * own try block, so a bad vip, sex or headFrame value leaves the others intact. vip is parsed
     * as a double and truncated, so "2.0" becomes 2. When the NIM user is unknown, head, vip, sex
     * and frame stay unset, but the nickname is still filled from UserInfoHelper.
     */
    public Observable<List<BasicUserInfoBean>> getRecentContacts() { return Observable.just("") .map(sid -> NIMSDK.getMsgService().queryRecentContactsBlock()).map(recentList -> { List<BasicUserInfoBean> contacts = new ArrayList<>(); for (RecentContact contact : recentList) { if (StoragePaths.reservedNames.contains(contact.getContactId()) || contact.getSessionType() == SessionTypeEnum.Team) { continue; } BasicUserInfoBean userInfo = new BasicUserInfoBean(); userInfo.set_id(contact.getContactId()); NimUserInfo u = NIMSDK.getUserService().getUserInfo(contact.getContactId()); if (u != null) { userInfo.setHead(u.getAvatar()); } Map<String, Object> extensions = u != null ? u.getExtensionMap() : null; if (extensions != null) { try { Object vip = extensions.get("vip"); if (vip != null) { userInfo.setVip((int) Double.parseDouble(vip.toString())); } } catch (Exception e) { e.printStackTrace(); } try { userInfo.setSex((String) extensions.get("sex")); } catch (Exception e) { e.printStackTrace(); } try { Object headFrame = extensions.get("headFrame"); if (headFrame != null) { userInfo.setHeadFrame((String) headFrame); } } catch (Exception e) { e.printStackTrace(); } } userInfo.setNickname(UserInfoHelper.getUserTitleName(contact.getContactId(), contact.getSessionType())); contacts.add(userInfo); } return contacts; }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Calls isFrequentlyDevice and returns the checked response.
     */
    public Observable<ResponseBean> clearUnread() { return App.getSession().create(ApiService.class).isFrequentlyDevice() .map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Maps each family into the same slots getRecentSessions uses for teams: name is the id,
     * enabled is true, url is the icon, sortOrder is the member count and tag is the family name.
     * The mapping runs on the computation scheduler.
     */
    public Observable<List<ShareInfoBuilder>> getFamilyList() { return FamilyApi.getInstance().getMineFamilies() .observeOn(Schedulers.computation()).map(familyList -> { List<ShareInfoBuilder> result = new ArrayList<>(); for (FamilyBean family : familyList.getList()) { ShareInfoBuilder builder = new ShareInfoBuilder(); builder.withName(family.get_id()); builder.withEnabled(true); builder.withUrl(family.getIcon()); builder.withSortOrder(family.getMemberCount()); builder.withTag(family.getName()); result.add(builder); } return result; }).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Builds one mixed list: enabled marks team sessions, which are skipped unless the user is a
     * member, and carry icon and member count. One-to-one sessions get avatar, vip level, head
     * frame and selected set when sex is "0", the value updateSex sends for a woman. Reserved ids
     * are skipped and every entry's tag is the display name from UserInfoHelper.
     */
    public Observable<List<ShareInfoBuilder>> getRecentSessions() { return Observable.just("") .map(sid -> NIMSDK.getMsgService().queryRecentContactsBlock()).map(recentList -> { List<ShareInfoBuilder> result = new ArrayList<>(); for (RecentContact contact : recentList) { if (StoragePaths.reservedNames.contains(contact.getContactId())) { continue; } ShareInfoBuilder builder = new ShareInfoBuilder(); builder.withName(contact.getContactId()); builder.withEnabled(contact.getSessionType() == SessionTypeEnum.Team); if (builder.isEnabled()) { Team team = NimUIKit.getTeamProvider().getTeamById(contact.getContactId()); if (team == null || !team.isMyTeam()) { continue; } builder.withUrl(team.getIcon()); builder.withSortOrder(team.getMemberCount()); } else { NimUserInfo u = NIMSDK.getUserService().getUserInfo(contact.getContactId()); if (u != null) { builder.withUrl(u.getAvatar()); } Map<String, Object> extensions = u != null ? u.getExtensionMap() : null; if (extensions != null) { try { Object vip = extensions.get("vip"); if (vip != null) { builder.withType((int) Double.parseDouble(vip.toString())); } } catch (Exception e) { e.printStackTrace(); } try { Object sex = extensions.get("sex"); if (sex != null) { builder.withSelected(TextUtils.equals((String) sex, "0")); } } catch (Exception e) { e.printStackTrace(); } try { Object headFrame = extensions.get("headFrame"); if (headFrame != null) { builder.withDesc((String) headFrame); } } catch (Exception e) { e.printStackTrace(); } } } builder.withTag(UserInfoHelper.getUserTitleName(contact.getContactId(), contact.getSessionType())); result.add(builder); } return result; }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Reads the current upgrade-id info without changing local state, unlike upgradeId.
     */
    public Observable<UpgradeIdInfoBean> getUpgradeInfo() { return App.getSession().create(ApiService.class).getUpgradeIdInfo() .map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Calls withdrawRoomRewardCoin and returns the checked response.
     */
    public Observable<ResponseBean> requestSignIn() { return App.getSession().create(ApiService.class).withdrawRoomRewardCoin() .map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Calls unbindWX and then clears the in-memory WeChat flag.
     */
    public Observable<ResponseBean> requestRankUpdate() { return App.getSession().create(ApiService.class).unbindWX() .map(new ResponseChecker<>()).map(UserRelationApi::markWxUnbound).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * DIRECT_ADD adds the IM friend at once, with no verification request to the other side.
     */
    public void addFriend2(String userId) { NIMSDK.getFriendService().addFriend(new AddFriendData(userId, VerifyType.DIRECT_ADD)); }

    /**
     * Fetches the close-value rank list for the given user through getUserApi().
     */
    public Single<CloseValueRankListBean> getCloseValueRank(String userId) { return getUserApi().getCloseValueRankList(userId).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Sends the string to bindWX and then sets the in-memory WeChat flag.
     */
    public Observable<ResponseBean> unlockUser(String upgradeId) { return App.getSession().create(ApiService.class).bindWX(upgradeId) .map(new ResponseChecker<>()).map(UserRelationApi::markWxBound).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Argument order differs from the endpoint: type comes first here but is sent last, after page
     * and pageSize.
     */
    public Observable<GiftLogListBean> getGiftLogs(int type, int page, int pageSize) { return App.getSession().create(ApiService.class).getGiftLogs(page, pageSize, type).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Same filter as filterFollowList applied to fans: null entries and entries without a user id
     * are removed, while a null or empty list is returned as is.
     */
    public static FansListBean filterFansList(FansListBean bean) throws Exception { if (bean != null && bean.getList() != null && bean.getList().size() > 0) { List<FansListBean.FansBean> valid = new ArrayList<>(); for (FansListBean.FansBean item : bean.getList()) { if (item != null && item.getUserData() != null && !TextUtils.isEmpty(item.getUserData().get_id())) { valid.add(item); } } bean.setList(valid); } return bean; }

    /**
     * Fans with no user id are removed by filterFansList before delivery.
     */
    public Observable<FansListBean> getFansList(String userId, int page, int pageSize) { return App.getSession().create(ApiService.class).getFansList(userId, page, pageSize).map(new ResponseChecker<>()).map(UserRelationApi::filterFansList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Fetches the given user's game logs by page.
     */
    public Observable<UserGameLogListBean> getUserGameLogs(String userId, int page, int pageSize) { return App.getSession().create(ApiService.class).getGameLogs(userId, page, pageSize).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Another user's follow list, filtered by filterFollowListPage.
     */
    public Observable<FollowListBean> getFollowListPage(String userId, int page, int pageSize) { return App.getSession().create(ApiService.class).getFollowList(userId, page, pageSize).map(new ResponseChecker<>()).map(UserRelationApi::filterFollowListPage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Removes the user from the local IM blacklist first, so following a blocked user also
     * unblocks them on IM. If the follow is mutual the user is added directly as an IM friend,
     * then the follow-status event is posted.
     */
    public static FollowUserBean onFollowed(String userId, FollowUserBean bean) throws Exception { NIMSDK.getFriendService().removeFromBlackList(userId); if (bean.isEachOther()) { NIMSDK.getFriendService().addFriend(new AddFriendData(userId, VerifyType.DIRECT_ADD)); } EventBus.getDefault().post(new Event<>("EVENT_TYPE_FOLLOW_STATUS", userId)); return bean; }

    /**
     * Counts the purchase under buyCardCount with the card's config name as the value.
     */
    public static ResponseBean recordCardPurchase(CardConfigBean card, ResponseBean response) throws Exception { EventStats.getInstance().logEventPair("buyCardCount", card.getName()); return response; }

    /**
     * Visitor list filter with the same rules as the follow and fans filters.
     */
    public static VisitorListBean filterVisitorList(VisitorListBean bean) throws Exception { if (bean != null && bean.getList() != null && bean.getList().size() > 0) { List<VisitorListBean.VisitorBean> valid = new ArrayList<>(); for (VisitorListBean.VisitorBean item : bean.getList()) { if (item != null && item.getUserData() != null && !TextUtils.isEmpty(item.getUserData().get_id())) { valid.add(item); } } bean.setList(valid); } return bean; }

    /**
     * Only a response code of 0 updates the cache; any other code returns the response with
     * nothing changed. Empty fields in the update leave the cached values alone, then the user is
     * saved and a user-info update is posted.
     */
    public static ResponseBean applyUserInfoUpdate(UserInfoBean update, ResponseBean response) throws Exception { if (response.getCode() == 0) { UserInfoBean user = UserDataManager.getInstance().getUserInfo(); if (!TextUtils.isEmpty(update.getHead())) { user.setHead(update.getHead()); } if (!TextUtils.isEmpty(update.getBirthday())) { user.setBirthday(update.getBirthday()); } if (!TextUtils.isEmpty(update.getCity())) { user.setCity(update.getCity()); } if (!TextUtils.isEmpty(update.getTextSign())) { user.setTextSign(update.getTextSign()); } if (!TextUtils.isEmpty(update.getNickname())) { user.setNickname(update.getNickname()); } UserDataManager.getInstance().saveUserInfo(user); EventBus.getDefault().post(new Event<>("EVENT_TYPE_UPDATE_USER_INFO")); } return response; }

    /**
     * Builds the gift message for the recipient: count, gift id, image and coin value, plus a text
     * joining the sender's nickname, an escaped phrase, the count, a second escaped phrase and the
     * gift name. It is sent to the recipient over ChatNotifier.
     */
    public static ResponseBean notifyGiftSent(int count, GiftBean gift, String userId, ResponseBean response) throws Exception { UserInfoBean user = UserDataManager.getInstance().getUserInfo(); EventGiftData data = new EventGiftData(); data.setCount(count); data.setGiftId(gift.get_id()); data.setImg(gift.getImg()); data.setCoin(gift.getCoin()); data.setContent(user.getNickname() + "\u9001\u7ed9\u4e86\u4f60" + count + "\u4e2a" + gift.getName()); ChatNotifier.getInstance().sendGift(userId, data); return response; }

    /**
     * Posts a custom notice event with action 1 only when the new-trend count is above 0, then
     * stores all counts in NewCountManager whatever the values are.
     */
    public static CheckNewCountBean onNewCountChecked(CheckNewCountBean bean) throws Exception { if (bean.getNewDongtaiNotify() > 0) { EventBus.getDefault().post(new Event<>("EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG", new EventCustomActionBean(1))); } NewCountManager.getInstance().setCounts(bean); return bean; }

    /**
     * Sends the order id with a fixed app id string to createWXOrder, then startWxPay hands the
     * returned fields to the WeChat SDK.
     */
    public Observable<ResponseBean> payWithWechat(Activity activity, String orderId) { return App.getSession().create(ApiService.class) .createWXOrder(orderId, "YOUR_WECHAT_APP_ID").map(new ResponseChecker<>()).map(UserRelationApi::startWxPay).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Builds the same gift message as notifyGiftSent; used by sendGiftWithContext.
     */
    public static ResponseBean notifyGiftSentWithContext(int count, GiftBean gift, String userId, ResponseBean response) throws Exception { UserInfoBean user = UserDataManager.getInstance().getUserInfo(); EventGiftData data = new EventGiftData(); data.setCount(count); data.setGiftId(gift.get_id()); data.setImg(gift.getImg()); data.setCoin(gift.getCoin()); data.setContent(user.getNickname() + "\u9001\u7ed9\u4e86\u4f60" + count + "\u4e2a" + gift.getName()); ChatNotifier.getInstance().sendGift(userId, data); return response; }

    /**
     * Same statistics call as recordCardPurchase, used for purchases with no target.
     */
    public static ResponseBean recordCardBought(CardConfigBean card, ResponseBean response) throws Exception { EventStats.getInstance().logEventPair("buyCardCount", card.getName()); return response; }

    /**
     * ResponseChecker runs both before and after the recipient notification, so the message is
     * only sent once the first check has let the response through.
     */
    public Observable<ResponseBean> sendGift(GiftBean gift, int count, String userId) { return App.getSession().create(ApiService.class) .sendGift(gift.get_id(), count, userId).map(new ResponseChecker<>()).map(response -> notifyGiftSent(count, gift, userId, response)).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Like sendGift, but also sends a source and source id to sendGiftWithDesc.
     */
    public Observable<ResponseBean> sendGiftWithContext(GiftBean gift, int count, String userId, String source, String sourceId) { return App.getSession().create(ApiService.class) .sendGiftWithDesc(gift.get_id(), count, userId, source, sourceId).map(new ResponseChecker<>()).map(response -> notifyGiftSentWithContext(count, gift, userId, response)).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Changes only the in-memory sid; nothing is saved here before the user-info update event is
     * posted.
     */
    public static UpgradeIdInfoBean applyUpgradeId(UpgradeIdInfoBean bean) throws Exception { UserDataManager.getInstance().getUserInfo().setSid(bean.getSid()); EventBus.getDefault().post(new Event<>("EVENT_TYPE_UPDATE_USER_INFO")); return bean; }

    /**
     * Fetches gift logs filtered by live times for the given type and user.
     */
    public Observable<GiftLogListBean> getGiftLogsFiltered(int page, int pageSize, int type, String userId) { return App.getSession().create(ApiService.class) .getGiftLogsByLiveTimes(page, pageSize, type, userId).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Copies the server-signed order fields into a PayReq and hands it to the app's WeChat API.
     * The stream returns as soon as the request is handed off, so the payment outcome is not part
     * of it. Returning the order bean as a ResponseBean shows WxPayOrderBean extends ResponseBean.
     */
    public static ResponseBean startWxPay(WxPayOrderBean bean) throws Exception { PayReq req = new PayReq(); req.appId = bean.getAppid(); req.partnerId = bean.getPartnerid(); req.prepayId = bean.getPrepayid(); req.packageValue = bean.getPackageValue(); req.nonceStr = bean.getNoncestr(); req.timeStamp = bean.getTimestamp(); req.sign = bean.getSign(); App.getWxApi().sendReq(req); return bean; }

    /**
     * Buys a card for a target user, then posts the card-inventory update and counts the purchase
     * by card name.
     */
    public Observable<ResponseBean> buyCard(CardConfigBean card, String targetId, String value, String extra, Integer amount) { return App.getSession().create(ApiService.class) .buyMagicShopItem(card.get_id(), targetId, value, extra, amount).map(new ResponseChecker<>()).map(UserRelationApi::postCardMineUpdate).map(response -> recordCardPurchase(card, response)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Same purchase with a null target id.
     */
    public Observable<ResponseBean> buyCardForSelf(CardConfigBean card, String value, String extra, Integer amount) { return App.getSession().create(ApiService.class) .buyMagicShopItem(card.get_id(), null, value, extra, amount).map(new ResponseChecker<>()).map(UserRelationApi::refreshCardMine).map(response -> recordCardBought(card, response)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Posts the card-inventory update and counts the use under cardUseCount with the display name
     * passed in.
     */
    public static UseCardResultBean onCardUsed(String cardName, UseCardResultBean bean) throws Exception { EventBus.getDefault().post(new Event<>("EVENT_UPDATE_USER_CARD_MINE")); EventStats.getInstance().logEventPair("cardUseCount", cardName); return bean; }

    // Resolves the city for the coordinates and uploads it; completes without a request when no city is found.
    public Observable<ResponseBean> updateLocation(double latitude, double longitude) { return Observable.create((ObservableOnSubscribe<String>) emitter -> { String city = LocationHelper.getCityName(App.getInstance(), latitude, longitude); if (!TextUtils.isEmpty(city) && city.endsWith("\u5e02")) { city = city.substring(0, city.length() - 1); } FileLogger.getInstance().log("updateLocation", "latitude:" + latitude + " longitude:" + longitude + " city:" + city); if (TextUtils.isEmpty(city)) { emitter.onComplete(); } else { emitter.onNext(city); } }).flatMap(city -> App.getSession().create(ApiService.class).updateLocation(latitude, longitude, city)).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Joins position and style ids with commas. Example: positions with ids p1, p2, p3 give
     * "p1,p2,p3". A null or empty list gives "", and a missing server or rank also sends "".
     */
    public Single<ResponseBean> saveGameCard(UserInfoGameCardBean bean) { StringBuilder positionIds = new StringBuilder(); List<UserGameItemBean> positions = bean.getPositions(); if (positions != null && !positions.isEmpty()) { for (int i = 0; i < positions.size(); i++) { positionIds.append(positions.get(i).get_id()); if (i < positions.size() - 1) { positionIds.append(","); } } } StringBuilder styleIds = new StringBuilder(); if (bean.getStyles() != null && !bean.getStyles().isEmpty()) { for (int i = 0; i < bean.getStyles().size(); i++) { styleIds.append(bean.getStyles().get(i).get_id()); if (i < bean.getStyles().size() - 1) { styleIds.append(","); } } } String serverId = bean.getServer() != null ? bean.getServer().get_id() : ""; String rankId = bean.getRank() != null ? bean.getRank().get_id() : ""; return App.getSession().create(ApiService.class).saveMyGame(bean.getGame(), bean.getNickname(), serverId, rankId, styleIds.toString(), positionIds.toString()).subscribeOn(Schedulers.io()).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Forwards all five values to the banUser endpoint.
     */
    public Single<ResponseBean> postUserRecord(String targetId, String type, int count, Integer extra, String content) { return getUserApi().banUser(targetId, type, count, extra, content).subscribeOn(Schedulers.io()).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()); }

    /**
     * Compiles only because FollowUserBean is a ResponseBean; the same object is passed on
     * unchanged.
     */
    public static ResponseBean asResponse(FollowUserBean bean) throws Exception { return bean; }

    /**
     * observeOn is written before subscribeOn here; the order does not matter, because subscribeOn
     * applies to the whole upstream wherever it appears.
     */
    public Observable<ResponseBean> removeBlack(String userId) { return App.getSession().create(ApiService.class).removeBlacklist(userId).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()); }

    /**
     * Fetches the user's own blacklist page as a UserInfoListBean.
     */
    public Observable<UserInfoListBean> getBlackList(int page, int pageSize) { return App.getSession().create(ApiService.class).getMyBlacklist(page, pageSize).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()); }

    /**
     * Sex goes to the server as "0" for a woman and "1" otherwise.
     */
    public Observable<ResponseBean> updateSex(Boolean isWoman) { return App.getSession().create(ApiService.class).changeSex(isWoman ? "0" : "1").map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()); }

    /**
     * The same upgrade flow as getUpgradeIdInfo, with an explicit cast before applyUpgradeId.
     */
    public Observable<UpgradeIdInfoBean> upgradeId(String customUid) { return App.getSession().create(ApiService.class).upgradeId(customUid).map(new ResponseChecker<>()).map(bean -> applyUpgradeId((UpgradeIdInfoBean) bean)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()); }

    /**
     * The response is returned without the ResponseChecker step, so a failure code reaches the
     * caller as a normal value.
     */
    public Single<ResponseBean> checkVerifyCode(String verifyCode) { return App.getSession().create(ApiService.class).verifyMobile(verifyCode).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()); }

    /**
     * Sends the user id, the unpush flag and the state to setSpecialFocus as given.
     */
    public Single<ResponseBean> setSpecialFocus(String userId, String unpush, String state) { return App.getSession().create(ApiService.class).setSpecialFocus(userId, unpush, state).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()); }

    /**
     * Saves a song by title and singer and returns the resulting music bean.
     */
    public Single<UserInfoMusicBean> addUserMusic(String title, String singer) { return App.getSession().create(ApiService.class).saveMySong(title, singer).map(new ResponseChecker<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()); }

    /**
     * Like checkVerifyCode, the response skips ResponseChecker and goes to the caller as received.
     */
    public Single<ResponseBean> changePhone(String nationCode, String phone, String verifyCode) { return getUserApi().changeMobile(nationCode, phone, verifyCode).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()); }

    /**
     * Only adds the user as a direct IM friend; no server call or event is made.
     */
    public void refreshRelation(String userId) { addFriend2(userId); }

}
