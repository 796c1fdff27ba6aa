/*
 * Wraps the app's chat-related server calls and the NetEase IM SDK into RxJava streams for the UI,
 * and keeps a small disk and memory cache of chat bubble decorations. Most network methods share
 * one shape: create an API from the session, unwrap the response with ResponseChecker, optionally
 * post-process with one of the static helpers, work on the io scheduler and deliver on the Android
 * main thread. The recent-contact pipeline merges the SDK's local contact list, its friend and
 * user caches and a server lookup of non-friends, then prunes stale sessions. Shared state is the
 * bubble cache and the last-refresh timestamp, both held by the single instance from getInstance.
 */
package app.feature.main.manager.im.contact;

import app.log.util.LogUtil;
import app.net.api.ApiService;
import app.net.api.AppApi;
import app.net.api.ChatApi;
import app.network.retrofit.ResponseChecker;
import app.network.retrofit.RxTransformers;
import app.config.StoragePaths;
import app.client.core.repository.user.remote.UserRelationApi;
import app.common.core.util.EventDispatcher;
import app.common.util.FileUtils2;
import app.common.util.NetworkUtils;
import app.common.util.ZipUtils;
import app.cloud.storage.CosStorageManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tencent.cos.xml.model.CosXmlResult;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.ApplyFriendBean;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.BasicUserInfoListBean;
import com.renverio.renverio.bean.ChatTopicListBean;
import com.renverio.renverio.bean.CustomEmojBean;
import com.renverio.renverio.bean.CustomEmojListBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.NimRecentContactBean;
import com.renverio.renverio.bean.RecommendEmoji;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoListBean;
import com.renverio.renverio.bean.chat.ChatBubbleBean;
import com.renverio.renverio.bean.chat.ChatBubbleConfig;
import com.renverio.renverio.bean.chat.TryChatBean;
import com.renverio.renverio.utils.CompressHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * One process-wide instance is served by getInstance; the implicit constructor is still public,
 * and any extra instance would carry its own bubble cache and timestamp.
 */
public class RecentUserApi {

    /**
     * Epoch milliseconds of the latest tick from tickRefreshTime; 0 before any tick and after
     * resetRefreshTime.
     */
    public long lastRefreshTime;

    /**
     * Loads one page of friends in a fixed order: ResponseChecker unwraps the response,
     * removeInvalidUsers drops null or id-less entries, and only then applyAliases runs, so alias
     * lookup never sees a null user or an empty id.
     */
    public Observable<UserInfoListBean> fetchUserList(int page, int limit, boolean includeSingleMatch) {
        return App.getSession().createApi(ApiService.class).getMyFriends(page, limit)
                .map(new ResponseChecker<>())
                .map(RecentUserApi::removeInvalidUsers)
                .map(userInfoList -> applyAliases(includeSingleMatch, userInfoList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as fetchUserList with local aliases always applied.
     */
    public Observable<UserInfoListBean> fetchUserListDefault(int page, int limit) {
        return fetchUserList(page, limit, true);
    }

    public Observable<CustomEmojListBean> fetchCustomEmojList(int page, int limit) {
        return App.getSession()
                .createApi(AppApi.class)
                .getMyCustomEmojs(page, limit)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Compresses and uploads the image on io, then registers it: uploadEmojFile returns emojName,
     * which flatMap hands to fetchCustomEmoj as the emoji id, so the server record is keyed by the
     * same name as the upload path /emoj/<emojName>. If compression or upload throws, the stream
     * errors before the register call.
     */
    public Observable<CustomEmojBean> fetchCustomEmojs(String filePath, String emojName) {
        return Observable.just(filePath)
                .map(source -> uploadEmojFile(filePath, emojName, source))
                .subscribeOn(Schedulers.io())
                .flatMap(this::fetchCustomEmoj)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Registers an already uploaded emoji with the server under the given id.
     */
    public Observable<CustomEmojBean> fetchCustomEmoj(String emojiId) {
        return App.getSession()
                .createApi(AppApi.class)
                .addCustomEmoj(emojiId)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ChatTopicListBean.ChatTopicBean> fetchChatTopic(String key, String value) {
        return App.getSession()
                .createApi(ChatApi.class)
                .randomGetChatTopics(key, value)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls acceptMakeFriend for the given id and returns the unwrapped response.
     */
    public Observable<ResponseBean> submitChatRequest(String id) {
        return App.getSession()
                .createApi(ChatApi.class)
                .acceptMakeFriend(id)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An empty or null id string short-circuits to an empty list with no request, which lets
     * fetchRecentContacts pass an empty id set without reaching the server. Otherwise the users
     * are looked up and updateFriendRelation mirrors each returned friend flag into
     * UserRelationApi before the list reaches the caller.
     */
    public Observable<UserInfoListBean> fetchFriendList(String friendsString) {
        if (TextUtils.isEmpty(friendsString)) {
            UserInfoListBean userInfoListBean = new UserInfoListBean();
            userInfoListBean.setList(new ArrayList<>());
            return Observable.just(userInfoListBean).observeOn(AndroidSchedulers.mainThread());
        } else {
            return App.getSession().createApi(ApiService.class).getUserBasicInfo(friendsString)
                    .map(new ResponseChecker<>())
                    .map(userInfoList -> updateFriendRelation(friendsString, userInfoList))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Passes the keyword with a fixed second argument of 50 to recommendUsers; no schedulers are
     * set here, so unwrapping and threading come from RxTransformers.flowableResponseTransformer.
     */
    public Single<BasicUserInfoListBean> searchUsers(String keyword) {
        return App.getSession().createApi(ChatApi.class).recommendUsers(keyword, 50)
                .compose(RxTransformers.flowableResponseTransformer());
    }

    /**
     * Empty input returns an empty list at once, with no request and no main-thread hop, so it
     * emits on the subscribing thread; otherwise only the list is taken from the unwrapped
     * response.
     */
    public Observable<List<BasicUserInfoBean>> fetchUserInfoList(String userIds) {
        if (TextUtils.isEmpty(userIds)) {
            return Observable.just(new ArrayList<>());
        } else {
            return App.getSession().createApi(ApiService.class).getUserBasicInfo(userIds)
                    .map(new ResponseChecker<>())
                    .map(UserInfoListBean::getList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    public Observable<ResponseBean> fetchEmojiByKey(String key) {
        return App.getSession()
                .createApi(AppApi.class)
                .getTopCustomEmojs(key)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls removeCustomEmoj with the ids string unchanged.
     */
    public Observable<ResponseBean> fetchEmojiResponse(String ids) {
        return App.getSession()
                .createApi(AppApi.class)
                .removeCustomEmoj(ids)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApplyFriendBean> fetchApplyFriend(String targetId) {
        return App.getSession()
                .createApi(ChatApi.class)
                .requestMakeFriend(targetId)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TryChatBean> fetchTryChat(String userId) {
        return App.getSession()
                .createApi(ChatApi.class)
                .tryChatWithHer(userId)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes the value straight to setMyState and returns the unwrapped response.
     */
    public Observable<ResponseBean> fetchResponseById(int result) {
        return App.getSession()
                .createApi(ChatApi.class)
                .setMyState(result)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Clones the SDK contacts into beans and attaches cached user info, off the main thread. The
     * target list is created once per call, so each returned Observable is meant to be subscribed
     * once; a second subscription would append the same contacts again.
     */
    public Observable<List<NimRecentContactBean>> buildRecentContacts(List<RecentContact> recentRessions) {
        final List<NimRecentContactBean> allRecentContacts = new ArrayList<>();
        return Observable.just(recentRessions)
                .map(contacts -> cloneContacts(allRecentContacts, contacts))
                .map(RecentUserApi::fillUserInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads each contact's cached NimUserInfo and parses its extension string as JSON into a
     * BasicUserInfoBean. Contacts with no cached info keep whatever user bean they had, and no
     * server request is made. The list is changed in place and returned.
     */
    public static List<NimRecentContactBean> fillUserInfo(List<NimRecentContactBean> allRecentContacts) throws Exception {
        for (Object object : allRecentContacts) {
            NimRecentContactBean recentContact = (NimRecentContactBean) object;
            NimUserInfo nimUserInfo = NIMSDK.getUserService().getUserInfo(recentContact.getContactId());
            if (nimUserInfo != null) {
                String string = nimUserInfo.getExtension();
                BasicUserInfoBean userInfoBean = App.getGson().fromJson(string, BasicUserInfoBean.class);
                recentContact.setUserInfoBean(userInfoBean);
            }
        }
        return allRecentContacts;
    }

    // Converts the contacts into beans and appends them to the given list.
    public static List<NimRecentContactBean> cloneContacts(List<NimRecentContactBean> result,
            List<RecentContact> contacts) throws Exception {
        for (RecentContact contact : contacts) {
            result.add(NimRecentContactBean.clone(contact));
        }
        return result;
    }

    // Like cloneContacts, but also marks whether a P2P contact is a friend.
    public static List<NimRecentContactBean> cloneContactsWithFriendState(List<NimRecentContactBean> result,
            List<RecentContact> contacts) throws Exception {
        for (RecentContact contact : contacts) {
            NimRecentContactBean bean = NimRecentContactBean.clone(contact);
            // Friend state is looked up only for one-to-one sessions; other session types keep
            // whatever clone set.
            if (contact.getSessionType() == SessionTypeEnum.P2P) {
                bean.setFriend(NIMSDK.getFriendService().isMyFriend(contact.getContactId()));
            }
            result.add(bean);
        }
        return result;
    }

    // Fills the user info of each contact and takes the friend state from the server list.
    public static List<NimRecentContactBean> applyUserInfo(List<NimRecentContactBean> contacts,
            UserInfoListBean userInfoList) throws Exception {
        for (NimRecentContactBean contact : contacts) {
            NimUserInfo userInfo = NIMSDK.getUserService().getUserInfo(contact.getContactId());
            if (userInfo != null) {
                String extension = userInfo.getExtension();
                contact.setUserInfoBean(App.getGson().fromJson(extension, BasicUserInfoBean.class));
            }
            // With no server list only the user info step runs, and the friend flag set by
            // cloneContactsWithFriendState stays.
            if (userInfoList.getList() == null) {
                continue;
            }
            // Only the first user with a matching id is applied. Example: contacts a and b with
            // server list [b] give b the server's flag, while a keeps its local one.
            for (BasicUserInfoBean user : userInfoList.getList()) {
                if (TextUtils.equals(user.get_id(), contact.getContactId())) {
                    contact.setFriend(user.isFriend());
                    break;
                }
            }
        }
        return contacts;
    }

    // Drops null users and users without an id.
    public static UserInfoListBean removeInvalidUsers(UserInfoListBean userInfoList) throws Exception {
        // Null input or an empty list is returned as is; otherwise the list is rebuilt keeping the
        // order of the valid users.
        if (userInfoList != null && userInfoList.getList() != null && userInfoList.getList().size() > 0) {
            List<BasicUserInfoBean> list = new ArrayList<>();
            for (BasicUserInfoBean user : userInfoList.getList()) {
                if (user != null && !TextUtils.isEmpty(user.get_id())) {
                    list.add(user);
                }
            }
            userInfoList.setList(list);
        }
        return userInfoList;
    }

    // Replaces nicknames with the local contact aliases when requested.
    public static UserInfoListBean applyAliases(boolean useAlias, UserInfoListBean userInfoList) throws Exception {
        // Aliases are looked up only when useAlias is true; an empty alias leaves the server
        // nickname in place.
        if (useAlias && userInfoList.getList() != null) {
            for (BasicUserInfoBean user : userInfoList.getList()) {
                String alias = NimUIKit.getContactProvider().getAlias(user.get_id());
                if (!TextUtils.isEmpty(alias)) {
                    user.setNickname(alias);
                }
            }
        }
        return userInfoList;
    }

    /**
     * Keeps UserRelationApi in step with the server: each returned user is added as a friend when
     * isFriend is true and removed otherwise, one call per user.
     */
    public static UserInfoListBean updateFriendRelation(String userIds, UserInfoListBean userInfoList) throws Exception {
        List<BasicUserInfoBean> list = userInfoList.getList();
        if (list != null && list.size() > 0) {
            for (BasicUserInfoBean user : list) {
                if (user.isFriend()) {
                    UserRelationApi.getInstance().addFriend2(user.get_id());
                    continue;
                }
                UserRelationApi.getInstance().deleteFriend2(user.get_id());
            }
        }
        return userInfoList;
    }

    // Compresses the image, uploads it under the emoj name and passes the name on.
    public static String uploadEmojFile(String filePath, String emojName, String source) throws Exception {
        // The compressed copy, not the original file, is uploaded; the upload runs on the calling
        // thread, which fetchCustomEmojs puts on io.
        String absolutePath = CompressHelper.getInstance().compress(new File(filePath)).getAbsolutePath();
        String remotePath = "/emoj/" + emojName;
        CosStorageManager.getInstance().uploadFile(absolutePath, remotePath);
        return emojName;
    }

    /**
     * Posts the hang-up event with the server message only when the response code is 1; the bean
     * passes through unchanged either way.
     */
    public static ResponseBean notifyHangUp(ResponseBean bean) throws Exception {
        if (bean.getCode() == 1) {
            EventDispatcher.getInstance().post(new Event<>("EVENT_TYPE_MATCH_MULTIPLE_HAND_UP", bean.getMsg()));
        }
        return bean;
    }

    /**
     * Builds the chat list: SDK recent contacts are cloned with local friend flags, the ids of
     * non-friend one-to-one contacts go to the server to refresh their friend state, user info is
     * filled in, and system or stale sessions are deleted from the SDK and dropped.
     */
    public Observable<List<NimRecentContactBean>> fetchRecentContacts() {
        // Carries the cloned contacts across the chain: once the ids become a string, later steps
        // reach the contacts only through this list. It is created once per call, so the returned
        // Observable should be subscribed once.
        final List<NimRecentContactBean> allRecentContacts = new ArrayList<NimRecentContactBean>();
        return Observable.create((ObservableOnSubscribe<List<RecentContact>>) observableEmitter -> {
                    // queryRecentContactsBlock blocks, so the emitter runs on io through the
                    // subscribeOn below; a null result ends the stream with an error rather than
                    // an empty list.
                    List<RecentContact> messages = NIMSDK.getMsgService().queryRecentContactsBlock();
                    if (messages == null) {
                        observableEmitter.onError(new Exception("列表为空"));
                        return;
                    }
                    observableEmitter.onNext(messages);
                    observableEmitter.onComplete();
                }
        ).subscribeOn(Schedulers.io())
                .map(contacts -> cloneContactsWithFriendState(allRecentContacts, contacts))
                .map(recentContacts -> {
                    // Comma-separated ids of P2P contacts that are not friends
                    StringBuilder stringBuilder = new StringBuilder();
                    // Reserved names are skipped. Example: P2P contacts a (friend), b and c build
                    // "b,c,", and the trailing comma is cut below, giving "b,c". With no match the
                    // string stays empty and fetchFriendList returns an empty list without a
                    // request.
                    for (NimRecentContactBean recentContact : recentContacts) {
                        if (!StoragePaths.reservedNames.contains(recentContact.getContactId()) && recentContact.getSessionType() == SessionTypeEnum.P2P) {
                            if (!recentContact.isFriend()) {
                                stringBuilder.append(recentContact.getContactId()).append(",");
                            }
                        }
                    }
                    if (stringBuilder.length() > 0) {
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    }
                    return stringBuilder.toString();
                })
                .flatMap(this::fetchFriendList)
                .map(userInfoList -> applyUserInfo(allRecentContacts, userInfoList))
                .map(recentContacts -> {
                    // fetchFriendList delivers on the main thread, so applyUserInfo and this
                    // pruning step run there rather than on io.
                    List<NimRecentContactBean> newRecentContacts = new ArrayList<>();
                    for (NimRecentContactBean contactBean : recentContacts) {
                        // The contact with id system is always deleted from the SDK and left out
                        // of the result.
                        if ("system".equals(contactBean.getContactId())) {
                            NIMClient.getService(MsgService.class).deleteRecentContact(contactBean);
                            continue;
                        }
                        // Sessions with non-friends are removed after two hours
                        if (!StoragePaths.reservedNames.contains(contactBean.getContactId())
                                && contactBean.getSessionType() == SessionTypeEnum.P2P
                                && !contactBean.isFriend()) {
                            // getTime is read as epoch milliseconds. Example: a non-friend session
                            // last active three hours ago gives a gap of 10800000, above 7200000,
                            // so it is deleted and dropped; one at one hour (3600000) stays.
                            long gapTime = System.currentTimeMillis() - contactBean.getTime();
                            if (gapTime > 7200000) {
                                NIMClient.getService(MsgService.class).deleteRecentContact(contactBean);
                                continue;
                            }
                        }
                        newRecentContacts.add(contactBean);
                    }
                    return newRecentContacts;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the SDK's total unread count once on io, then completes.
     */
    public Observable<Integer> fetchUnreadCount() {
        return Observable.create((ObservableOnSubscribe<Integer>) observableEmitter -> {
            int unReadCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
            observableEmitter.onNext(Integer.valueOf(unReadCount));
            observableEmitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Bubble beans keyed by bubble id; filled only by loadChatBubble, read by getChatBubble and
     * getCachedBubble, emptied by clearBubbleCache. A concurrent map fits because getChatBubble
     * runs on whichever thread subscribes.
     */
    public Map<String, ChatBubbleBean> bubbleCache = new ConcurrentHashMap<>();

    /**
     * Builds a bean from the extracted folder cacheBubbleDir/<id>/: config.json is parsed with
     * Gson and image.9.png is decoded as the background. A missing or unreadable config only
     * prints the exception and leaves the config unset, and decodeFile gives null for a missing
     * image; the bean is cached either way, so later calls get that partial bean instead of a
     * reload.
     */
    public final ChatBubbleBean loadChatBubble(String bubbleId) {
        ChatBubbleBean bean = new ChatBubbleBean();
        bean.setBubbleId(bubbleId);
        bean.setPath(StoragePaths.cacheBubbleDir + bubbleId + "/");
        File configFile = new File(StoragePaths.cacheBubbleDir + bubbleId + "/config.json");
        try (BufferedReader configReader = new BufferedReader(new InputStreamReader(new FileInputStream(configFile)))) {
            ChatBubbleConfig config = App.getGson().fromJson(configReader, ChatBubbleConfig.class);
            bean.setConfig(config);
        } catch (IOException e) {
            e.printStackTrace();
        }
        bean.setBackgroundBitmap(BitmapFactory.decodeFile(StoragePaths.cacheBubbleDir + bubbleId + "/image.9.png"));
        bubbleCache.put(bubbleId, bean);
        return bean;
    }

    /**
     * Resolves a bubble from memory, disk or download. data.json marks an extracted bubble: when
     * present, a cached bean returns at once, and with no network the bean is read from disk.
     * Otherwise, including online with data.json but no cached bean, the zip is fetched again. No
     * scheduler is set, so the work runs on the subscribing thread.
     */
    public Single<ChatBubbleBean> getChatBubble(final String bubbleId) {
        return Single.create((SingleOnSubscribe<ChatBubbleBean>) emitter -> {
            ChatBubbleBean bean = bubbleCache.get(bubbleId);
            if (FileUtils2.isFile(StoragePaths.cacheBubbleDir + bubbleId + "/data.json")) {
                if (bean != null) {
                    emitter.onSuccess(bean);
                    return;
                }
                if (!NetworkUtils.isNetworkAvailable(App.getInstance())) {
                    LogUtil.log("使用缓存");
                    bean = loadChatBubble(bubbleId);
                    emitter.onSuccess(bean);
                    return;
                }
            }
            final String zipFile = bubbleId + ".zip";
            String errorString = "";

            // Only one download per bubble at a time
            synchronized (bubbleId.intern()) {
                // Interning makes equal ids share one lock object, and this second cache check
                // lets a caller that waited behind a finished download reuse that bean instead of
                // fetching again.
                bean = bubbleCache.get(bubbleId);
                if (bean == null) {
                    // Downloads chatBubbleDecoration/<id>.zip into cacheBubbleDir; the progress
                    // callback does nothing.
                    CosXmlResult result = CosStorageManager.getInstance()
                            .fetchObject(
                                    StoragePaths.cacheBubbleDir,
                                    "chatBubbleDecoration/" + zipFile,
                                    (complete, target) -> {
                                    }
                            );
                    // Only HTTP 200 counts as success; the zip is unpacked into cacheBubbleDir
                    // itself, and loadChatBubble then reads the <id>/ folder under it.
                    if (result != null && result.httpCode == HttpURLConnection.HTTP_OK) {
                        LogUtil.log(zipFile + "下载完成,开始解压");
                        File srcFile = new File(StoragePaths.cacheBubbleDir + zipFile);
                        try {
                            ZipUtils.unzip(srcFile, StoragePaths.cacheBubbleDir);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // An unzip failure ends the Single with that exception, and the return
                            // skips the final emit.
                            emitter.onError(e);
                            return;
                        }
                        LogUtil.log("解压完成");
                        bean = loadChatBubble(bubbleId);
                    } else {
                        // A null result or a non-200 code leaves bean null, so the error below
                        // carries this message, with the code and status text when a result
                        // exists.
                        errorString = "下载聊天气泡出错";
                        if (result != null) {
                            errorString = "下载聊天气泡出错:" + result.httpCode + " " + result.httpMessage;
                        }
                    }
                }
            }
            // bean is null here only after a failed download; a bean cached by another caller
            // counts as success.
            if (bean != null) {
                emitter.onSuccess(bean);
            } else {
                emitter.onError(new Exception(errorString));
            }
        });
    }

    /**
     * Returns the bean only if it was loaded before, otherwise null, with no disk or network
     * access.
     */
    public ChatBubbleBean getCachedBubble(String bubbleId) {
        return bubbleCache.get(bubbleId);
    }

    /**
     * Sends the call-end record through onVoiceMatchCallEnd, then passes the unwrapped response
     * through notifyHangUp, which may post the hang-up event before the result reaches the caller.
     */
    public Observable<ResponseBean> submitReport(String scene, String action, long myID, String objType, String content, String reportObjId) {
        return App.getSession()
                .createApi(ChatApi.class)
                .onVoiceMatchCallEnd(scene, action, myID, objType, content, reportObjId)
                .map(new ResponseChecker<>())
                .map(RecentUserApi::notifyHangUp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<RecommendEmoji> fetchRecommendEmoji(int page, int limit, String path, boolean flag) {
        // flag true sends "1" for that parameter; false sends null.
        String newFlag = flag ? "1" : null;
        return App.getSession().createApi(AppApi.class).getRecommendEmojs(page, limit, path, newFlag)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Long> tickRefreshTime() {
        // Emits 0, 1, 2 and so on every 3000 ms starting at once, on RxJava's computation
        // scheduler by default, stamping lastRefreshTime on each tick; stamping stops when the
        // subscription is disposed.
        return Observable.interval(0L, 3000L, TimeUnit.MILLISECONDS)
                .map(data -> {
                    lastRefreshTime = System.currentTimeMillis();
                    return data;
                });
    }

    public void resetRefreshTime() {
        this.lastRefreshTime = 0;
    }

    public void clearBubbleCache() {
        bubbleCache.clear();
    }

    public long getLastRefreshTime() {
        return this.lastRefreshTime;
    }

    /**
     * INSTANCE is created when getInstance first touches this holder, and class initialization
     * makes that creation happen once even across threads.
     */
    private static class InstanceHolder {
        public static final RecentUserApi INSTANCE = new RecentUserApi();

        public static RecentUserApi getInstance() {
            return INSTANCE;
        }
    }

    public static RecentUserApi getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Delegates to fetchUserListDefault, so local aliases replace nicknames.
     */
    public Observable<UserInfoListBean> getUserList(int page, int pageSize) {
        return fetchUserListDefault(page, pageSize);
    }

    /**
     * Delegates to fetchUserInfoList, including its empty-input shortcut.
     */
    public Observable<List<BasicUserInfoBean>> getBasicUserInfos(String userIds) {
        return fetchUserInfoList(userIds);
    }

    /**
     * Recommended users for the gender ("" for both).
     */
    public Single<BasicUserInfoListBean> getMatchUsers(String gender) {
        return searchUsers(gender);
    }

    /**
     * While a call runs, tickRefreshTime stamps this every 3 s; 0 when no call ran.
     */
    public long getLastCallTime() {
        return getLastRefreshTime();
    }
}
