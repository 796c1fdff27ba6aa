/*
 * Wraps the family (group) endpoints of GroupApi and the NIM team SDK behind one shared instance.
 * Most request methods pass the server reply through ResponseChecker, then a mapping step that can
 * post an AppEventBus event, update the per-user joined flag in preferences, sync NIM team
 * managers or send a NIM custom message. Those steps run on the IO scheduler, and the result is
 * delivered on the Android main thread. Team and member lookups read the NIM UI kit cache first
 * and fetch only on a miss. checkJoinFamily ties the detail and join calls into one UI decision
 * flow.
 */
package app.chat.media.function;

import app.callback.NoOpRequestCallback;
import app.callback.RequestListener;
import app.common.manager.UserDataManager;
import app.net.api.GroupApi;
import app.network.retrofit.ResponseChecker;
import app.network.retrofit.RxTransformers;
import app.chat.input.listeners.NimEventHandler;
import ui.toast.ToastUtils;
import com.app.core.util.AppEventBus;
import app.common.util.AppUtils;
import app.common.util.FileLogger;
import app.cloud.storage.CosStorageManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.family.AitFamilyMemberTimes;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.family.FamilyJoinRequestListBean;
import com.renverio.renverio.bean.family.FamilyListBean;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.bean.family.FamilyMemberListBean;
import com.renverio.renverio.bean.family.FamilyNoticeBean;
import com.renverio.renverio.bean.family.FamilyNoticeListBean;
import com.renverio.renverio.bean.family.FamilyRecommendBean;
import com.renverio.renverio.bean.family.FamilyReviewStateBean;
import com.renverio.renverio.bean.family.FamilyRoomListBean;
import com.renverio.renverio.bean.family.FamilyUserBean;
import com.renverio.renverio.nim.custom.CustomFamilyNoticeAttachment;
import com.renverio.renverio.nim.custom.CustomFamilyNotificationAttachment;
import com.renverio.renverio.utils.CompressHelper;
import com.renverio.renverio.utils.SPFHelper;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so every instance behaves the same; getInstance returns the holder's instance,
 * though the public constructor still lets callers create more.
 */
public class FamilyApi {

    /**
     * Holder idiom: INSTANCE is built when the holder class is first initialised, which the JVM
     * does once and thread-safely on the first getInstance call.
     */
    private static class SingletonHolder {
        public static final FamilyApi INSTANCE = new FamilyApi();

        public static FamilyApi getInstance() {
            return INSTANCE;
        }
    }

    public static FamilyApi getInstance() {
        return SingletonHolder.getInstance();
    }

    public FamilyApi() {
    }

    /**
     * Asks App.getSession() for a new GroupApi on every call; nothing is cached here, so each
     * request method below obtains its own.
     */
    public final GroupApi getApi() {
        return App.getSession().create(GroupApi.class);
    }

    public Single<ResponseBean> deleteNotice(String groupId) {
        return getApi().deleteGroupNotice(groupId)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The server job value "4" is written first; the NIM manager list is changed only in the
     * following map step, after the reply has gone through ResponseChecker, and that step runs on
     * the IO thread.
     */
    public Single<ResponseBean> setMemberRole(String groupId, String target) {
        return getApi().setGroupUserJob(groupId, target, "4")
                .map(new ResponseChecker<>())
                .map(bean -> removeTeamManagers(target, groupId, bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FamilyRecommendBean> getRecommendFamilies() {
        return getApi().getRecommendGroup()
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the field argument as the second parameter of removeGroupUsersV2.
     */
    public Observable<ResponseBean> updateFamilyField(String groupId, String field) {
        return getApi().removeGroupUsersV2(groupId, field)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> transferFamily(String groupId, String target) {
        return getApi().transferGroup(groupId, target)
                .map(new ResponseChecker<>())
                .map(bean -> {
                    // The flag reset and the event post both happen on the IO thread, before
                    // observeOn moves delivery to the main thread.
                    cacheJoinedFlag(false);
                    AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_FAMILY_TRANSFER"));
                    return bean;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FamilyBean> getFamily(String groupId, FamilyBean family) {
        // Returns the given bean without a request when its id matches, e.g. groupId "g1" with
        // family id "g1"; a null family or different id fetches details. TextUtils.equals treats
        // two nulls as equal, so a null groupId with a null-id family also short-circuits.
        if (family != null && TextUtils.equals(groupId, family.get_id())) {
            return Observable.just(family);
        }
        return getApi().getGroupDetail(groupId)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits only the member list taken out of the reply bean, not the wrapper.
     */
    public Single<List<FamilyMemberBean>> getFamilyMembers(String groupId) {
        return getApi().getGroupInviteUsers(groupId)
                .map(new ResponseChecker<>())
                .map(FamilyMemberListBean::getMemberList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FamilyUserBean> getFamilyUser(String groupId, String userId) {
        return getApi().getUserDataInGroup(groupId, userId)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * page and limit go to the server unchanged; no range check is made here.
     */
    public Single<FamilyJoinRequestListBean> getJoinRequestList(String groupId, int page, int limit) {
        return getApi().getJoinGroupRequestList(groupId, page, limit)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FamilyNoticeListBean> getNoticeList(String groupId, int page, int limit) {
        return getApi().getGroupNoticeList(groupId, page, limit)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * After the reply passes ResponseChecker, posts the mine-family-list refresh event so lists
     * reload.
     */
    public Single<ResponseBean> requestJoinFamily(String groupId) {
        return getApi().requestJoinGroup(groupId)
                .map(new ResponseChecker<>())
                .map(FamilyApi::onMineFamilyListRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<FamilyReviewStateBean> getReviewState(String groupId) {
        return getApi().getGroupInfoReviewState(groupId)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Joining goes through createGroup; on success the current user's joined flag is set to true
     * and the mine-family-list refresh event is posted.
     */
    public Observable<FamilyBean> joinFamily(String groupId) {
        return getApi().createGroup(groupId)
                .map(new ResponseChecker<>())
                .map(bean -> {
                    cacheJoinedFlag(true);
                    AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_MINE_FAMILY_LIST"));
                    return bean;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Leaving goes through dismissGroup; on success the joined flag is cleared and the same
     * refresh event as joinFamily is posted.
     */
    public Observable<ResponseBean> quitFamily(String groupId) {
        return getApi().dismissGroup(groupId)
                .map(new ResponseChecker<>())
                .map(bean -> {
                    cacheJoinedFlag(false);
                    AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_MINE_FAMILY_LIST"));
                    return bean;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FamilyListBean> getFamilyList(int page, int limit) {
        return getApi().getGroupList(page, limit)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FamilyListBean> getMineFamilies() {
        return getApi().getMyGroups()
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FamilyListBean> getDefaultFamilyList() {
        return getApi().getRecommendGroupList()
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> removeMember(String groupId, String target) {
        return getApi().removeGroupUsers(groupId, target)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the notice-update event once the reply has passed ResponseChecker, so notice views
     * reload.
     */
    public Single<ResponseBean> setTopNotice(String groupId, String noticeId) {
        return getApi().setTopGroupNotice(groupId, noticeId)
                .map(new ResponseChecker<>())
                .map(FamilyApi::onNoticeUpdated)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Mirror of setMemberRole: writes job "2", then adds every comma-separated id in target as a
     * NIM team manager.
     */
    public Single<ResponseBean> setGuestRole(String groupId, String target) {
        return getApi().setGroupUserJob(groupId, target, "2")
                .map(new ResponseChecker<>())
                .map(bean -> addTeamManagers(target, groupId, bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike getFamily, always issues the request and never reuses a bean.
     */
    public Observable<FamilyBean> getFamilyDetail(String groupId) {
        return getApi().getGroupDetail(groupId)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<AitFamilyMemberTimes> getMemberAitLimit(String groupId) {
        return getApi().getSubGroupAtAllCount(groupId)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Key is "family_" plus the current user id, e.g. user "u1" gives "family_u1". Needs a
     * logged-in user: getUserInfo() is dereferenced with no null check.
     */
    public void cacheJoinedFlag(boolean isJoined) {
        UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
        new SPFHelper(App.getInstance(), null).putBoolean("family_" + userInfo.get_id(), isJoined);
    }

    public Single<AitFamilyMemberTimes> getAitMemberTimes(String groupId) {
        return getApi().getGroupAtAllRemainCount(groupId)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> logLastMessageTime(String groupId, long timestamp) {
        return getApi().logGroupLastMsgTs(groupId, timestamp)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<BasicUserInfoBean>> getMutedMemberInfos(String groupId) {
        // Reads muted members from the NIM SDK synchronously on the calling thread.
        List<TeamMember> mutedTeamMembers = NIMSDK.getTeamService().queryMutedTeamMembers(groupId);
        // The empty case returns early with an empty list and no request; it also keeps
        // deleteCharAt below from being called on an empty builder, which would throw.
        if (mutedTeamMembers.size() == 0) {
            return Observable.just(new ArrayList<>());
        }
        StringBuilder sb = new StringBuilder();
        for (TeamMember mutedTeamMember : mutedTeamMembers) {
            sb.append(mutedTeamMember.getAccount()).append(",");
        }
        // Drops the trailing comma: accounts "a" and "b" build "a,b," and send "a,b". Threading of
        // the returned stream is set by ChatRepository, not here.
        sb.deleteCharAt(sb.length() - 1);
        return ChatRepository.getInstance().getBasicUserInfos(sb.toString());
    }

    /**
     * Same request as getMemberListPage with a null timestamp.
     */
    public Single<FamilyMemberListBean> getFamilyMemberList(String id, int pageNum, int pageSize, String nickname) {
        return getMemberListPage(id, pageNum, pageSize, nickname, null);
    }

    /**
     * Members are sorted by job on the IO thread before delivery, so callers get the server page
     * already ordered.
     */
    public Single<FamilyMemberListBean> getMemberListPage(String id, int pageNum, int pageSize, String nickname, Long timestamp) {
        return getApi().getGroupUsers(id, pageNum, pageSize, nickname, timestamp)
                .map(new ResponseChecker<>())
                .map(FamilyApi::sortMembersByJob)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Decides how the current user enters a family chat from a fresh getFamilyDetail. Every
     * subscription, including ones started inside callbacks or dialog clicks, is added to the
     * caller's CompositeDisposable, so disposing it cancels pending work; one added after disposal
     * is disposed at once. Callbacks run on the main thread, which the dialogs built from context
     * need.
     */
    public void checkJoinFamily(CompositeDisposable disposable, Context context, String groupId) {
        disposable.add(getFamilyDetail(groupId)
                .subscribe(family -> {
                    // A non-empty job means the user already belongs to the family, so the chat
                    // opens with no join request.
                    if (!TextUtils.isEmpty(family.getJob())) {
                        NimEventHandler.openTeamChat(groupId);
                        return;
                    }
                    // Developer accounts skip every join-limit check and open the chat once the
                    // join request succeeds.
                    if (UserDataManager.getInstance().getUserInfo().isDeveloper()) {
                        disposable.add(requestJoinFamily(groupId)
                                .subscribe(res -> NimEventHandler.openTeamChat(groupId),
                                        ToastUtils::showErrorThrowable));
                        return;
                    }
                    // A pending request only shows a toast saying the application awaits owner
                    // review; nothing is sent again.
                    if (family.isInRequesting()) {
                        ToastUtils.showText("已提交过申请，等待群主审核");
                    } else if (TextUtils.equals(family.getRequestJoinLimit(), "allowAll")) {
                        disposable.add(requestJoinFamily(groupId)
                                .subscribe(res -> {
                                    NimEventHandler.openTeamChat(family.get_id());
                                    FamilyApi.getInstance()
                                            .sendFamilyNotification(family.get_id(),
                                                    String.format("%s 进入群聊",
                                                            UserDataManager.getInstance().getUserInfo().getNickname()));
                                }, ToastUtils::showErrorThrowable));
                    } else if (TextUtils.equals(family.getRequestJoinLimit(), "rejectAll")) {
                        // "rejectAll": only an informational dialog; no request is made.
                        new CommonMsgDialog(context).setTitle("温馨提示").setContent("该群不允许加入，请联系群主").show();
                    } else {
                        // Any other limit value asks for confirmation first; the join request is
                        // sent only when the right button is clicked, and success just shows a
                        // toast.
                        new CustomAlertDialog(context)
                                .setTitle("申请加入验证")
                                .setContent(String.format("我要申请加入 %s 群聊", family.getName()))
                                .setRightText("提交申请")
                                .setOnRightClickListener((CustomAlertDialog.OnRightClickListener) () ->
                                        disposable.add(FamilyApi.getInstance()
                                                .requestJoinFamily(groupId)
                                                .subscribe(res -> ToastUtils.showText("已申请"),
                                                        ToastUtils::showErrorThrowable)))
                                .show();
                    }
                }, ToastUtils::showErrorThrowable));
    }

    /**
     * Order matters: the server save comes first because the chat message needs the notice id from
     * its reply; the message is sent, and then the notice-update event is posted, all on the IO
     * thread.
     */
    public Single<FamilyNoticeBean> saveFamilyNotice(String noticeId, String teamId, String title, String content, String imageUrl) {
        return getApi().saveGroupNotice(noticeId, teamId, title, content, imageUrl)
                .map(new ResponseChecker<>())
                .map(bean -> sendNoticeMessage(title, content, teamId, bean))
                .map(FamilyApi::onNoticeSaved)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static FamilyNoticeBean onNoticeSaved(FamilyNoticeBean familyNoticeBean) throws Exception {
        AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_UPDATE_FAMILY_NOTICE"));
        return familyNoticeBean;
    }

    /**
     * Uses RxTransformers.flowableResponseTransformer instead of ResponseChecker and explicit
     * schedulers; any checking or thread switching comes from that transformer.
     */
    public Single<FamilyRoomListBean> getRoomList(String groupId) {
        return getApi().getGroupLiveRooms(groupId)
                .compose(RxTransformers.flowableResponseTransformer());
    }

    /**
     * A cached team calls onSuccess synchronously on the caller's thread; otherwise the listener
     * is called later from fetchTeamById. A failed or empty fetch reports and logs the SDK code.
     */
    public void getTeamInfo(String teamId, RequestListener<Team> listener) {
        final Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (team != null) {
            listener.onSuccess(team);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(teamId, (success, fetchedTeam, code) -> {
                if (success && fetchedTeam != null) {
                    listener.onSuccess(fetchedTeam);
                } else {
                    listener.onFailure(new Exception("查询群信息失败:" + code));
                    FileLogger.getInstance().log("Family", String.format("查询群信息失败(%s):%d", teamId, code));
                }
            });
        }
    }

    public Single<ResponseBean> updateFamilyStatus(String familyId, boolean status) {
        // Maps the flag to the server's string form: true sends "1", false sends "0".
        return getApi().handleGroupJoinRequest(familyId, status ? "1" : "0")
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> updateFamily(String groupId, Map<String, Object> params) {
        // Writes "_id" into the caller's map, so params must be mutable; the same map is later
        // read by onFamilyInfoUpdated.
        params.put("_id", groupId);
        return getApi().updateGroupInfo(params)
                .map(new ResponseChecker<>())
                .map(res -> onFamilyInfoUpdated(params, res))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a FamilyBean holding only the fields that were sent and posts it with the info-update
     * event. Mutates params after the request has gone out.
     */
    public static ResponseBean onFamilyInfoUpdated(Map params, ResponseBean res) throws Exception {
        String tags = (String) params.get("tags");
        // "tags" must be a String if present, or the cast throws. "a,b" becomes {"a","b"} so the
        // Gson mapping can fill the bean's tags array.
        if (tags != null) {
            params.put("tags", tags.split(","));
        }
        AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_UPDATE_FAMILY_INFO", AppUtils.mapToBean(new Gson(), params, FamilyBean.class)));
        return res;
    }

    public Observable<ResponseBean> uploadFamilyAvatar(String familyId, String field, String path) {
        return Observable.just(path)
                .map(imagePath -> {
                    // Compresses first and uploads the compressed copy, not the original path.
                    String filePath = CompressHelper.getInstance().compress(new File(imagePath)).getAbsolutePath();
                    // Name uses whole seconds: family "f1" at 5000999 ms gives "f1_5000.jpg" and
                    // object key "/groups/f1_5000.jpg"; only the file name, not the key, is stored
                    // on the family.
                    String fileName = familyId + "_" + System.currentTimeMillis() / 1000L + ".jpg";
                    String objectKey = "/groups/" + fileName;
                    CosStorageManager.getInstance().uploadFile(filePath, objectKey);
                    return fileName;
                })
                .subscribeOn(Schedulers.io())
                .flatMap(fileName -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put(field, fileName);
                    return updateFamily(familyId, map);
                });
    }

    /**
     * Same cache-then-fetch pattern as getTeamInfo: a cached member is delivered synchronously,
     * otherwise the SDK fetch result is reported, and failures are logged with group id, user id
     * and code.
     */
    public void getTeamMemberInfo(String groupId, String userId, RequestListener<TeamMember> listener) {
        TeamMember member = NimUIKit.getTeamProvider().getTeamMember(groupId, userId);
        if (member == null) {
            NimUIKit.getTeamProvider().fetchTeamMember(groupId, userId, (success, teamMember, code) -> {
                if (success && teamMember != null) {
                    listener.onSuccess(teamMember);
                } else {
                    listener.onFailure(new Exception("查询成员信息失败:" + code));
                    FileLogger.getInstance().log("Family", String.format("查询成员信息失败(%s_%s):%d", groupId, userId, code));
                }
            });
        } else {
            listener.onSuccess(member);
        }
    }

    /**
     * userIds is passed to the server as given; no splitting or validation here.
     */
    public Single<ResponseBean> addMembers(String teamId, String userIds) {
        return getApi().addGroupUsers(teamId, userIds)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls the SDK and does not observe its result, so callers get no success or failure signal.
     */
    public void unmuteMember(String teamId, String accid) {
        NIMSDK.getTeamService().muteTeamMember(teamId, accid, false);
    }

    public void muteMember(String teamId, String accid) {
        NIMSDK.getTeamService().muteTeamMember(teamId, accid, true);
    }

    /**
     * One SDK call per account; an empty list does nothing.
     */
    public void unmuteMembers(String teamId, List<String> accidList) {
        for (String accid : accidList) {
            unmuteMember(teamId, accid);
        }
    }

    /**
     * Sets the team's message notify type through muteTeam and reports the outcome to callback.
     */
    public void setTeamNotifyType(String teamId, TeamMessageNotifyTypeEnum typeEnum, NoOpRequestCallback<Void> callback) {
        NIMSDK.getTeamService().muteTeam(teamId, typeEnum).setCallback(callback);
    }

    public void setMyTeamNick(String teamId, String nick, NoOpRequestCallback<Void> callback) {
        NIMSDK.getTeamService().updateMyTeamNick(teamId, nick).setCallback(callback);
    }

    /**
     * Like updateInviteLimit and updateRequestJoinLimit below, sends a new map with only "_id" and
     * one limit field. Unlike updateFamily, no info-update event is posted.
     */
    public Observable<ResponseBean> updateInfoLimit(String groupId, String limit) {
        Map<String, Object> params = new HashMap<>();
        params.put("_id", groupId);
        params.put("infoUpdateLimit", limit);
        return getApi().updateGroupInfo(params)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> updateInviteLimit(String groupId, String limit) {
        Map<String, Object> params = new HashMap<>();
        params.put("_id", groupId);
        params.put("inviteLimit", limit);
        return getApi().updateGroupInfo(params)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> updateRequestJoinLimit(String groupId, String limit) {
        Map<String, Object> params = new HashMap<>();
        params.put("_id", groupId);
        params.put("requestJoinLimit", limit);
        return getApi().updateGroupInfo(params)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sorts, in place, the list returned by getMemberList by job string, lexicographically: "2"
     * sorts before "4", and "10" before "2". Every job must be non-null. Collections.sort is
     * stable, so members sharing a job keep server order.
     */
    public static FamilyMemberListBean sortMembersByJob(FamilyMemberListBean familyMemberListBean) throws Exception {
        Collections.sort(familyMemberListBean.getMemberList(), (bean1, bean2) -> bean1.getJob().compareTo(bean2.getJob()));
        return familyMemberListBean;
    }

    /**
     * Splits the comma list, e.g. "a,b" to ["a","b"], and adds those accounts as NIM managers. The
     * reply is returned unchanged so it can sit in a map chain.
     */
    public static ResponseBean addTeamManagers(String userIds, String teamId, ResponseBean res) throws Exception {
        String[] split = userIds.split(",");
        NIMSDK.getTeamService().addManagers(teamId, Arrays.asList(split));
        return res;
    }

    /**
     * Same split as addTeamManagers, but removes those accounts from the team managers.
     */
    public static ResponseBean removeTeamManagers(String userIds, String teamId, ResponseBean res) throws Exception {
        String[] split = userIds.split(",");
        NIMSDK.getTeamService().removeManagers(teamId, Arrays.asList(split));
        return res;
    }

    public static ResponseBean onNoticeUpdated(ResponseBean res) throws Exception {
        AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_UPDATE_FAMILY_NOTICE"));
        return res;
    }

    /**
     * Sends a team custom message carrying the saved notice's id, title and content with "[群公告]"
     * as push text. The message is also posted as an insert event so an open chat view can show
     * it.
     */
    public static FamilyNoticeBean sendNoticeMessage(String title, String content, String teamId, FamilyNoticeBean familyNoticeBean) throws Exception {
        CustomFamilyNoticeAttachment attachment = new CustomFamilyNoticeAttachment();
        attachment.set_id(familyNoticeBean.get_id());
        attachment.setTitle(title);
        attachment.setContent(content);
        IMMessage msg = MessageBuilder.createCustomMessage(teamId, SessionTypeEnum.Team, "群公告", attachment);
        msg.setPushContent("[群公告]");
        NIMSDK.getMsgService().sendMessage(msg, false);
        AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_INSERT_MESSAGE_CHAT", msg));
        return familyNoticeBean;
    }

    /**
     * Passes res through unchanged; it exists to post the mine-family-list refresh event inside a
     * map chain.
     */
    public static ResponseBean onMineFamilyListRefresh(ResponseBean res) throws Exception {
        AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_MINE_FAMILY_LIST"));
        return res;
    }

    /**
     * Sends a team notification that adds no unread count and no push, and puts the text in both
     * content and push content. Like sendNoticeMessage, it posts the message as an insert event
     * for open chat views.
     */
    public void sendFamilyNotification(String id, String content) {
        CustomFamilyNotificationAttachment attachment = new CustomFamilyNotificationAttachment();
        attachment.setContent(content);
        IMMessage msg = MessageBuilder.createCustomMessage(id, SessionTypeEnum.Team, attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        msg.setConfig(config);
        msg.setContent(content);
        msg.setPushContent(content);
        NIMSDK.getMsgService().sendMessage(msg, false);
        AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_INSERT_MESSAGE_CHAT", msg));
    }

}
