// Stand-in for the NetEase IM SDK: the in-process IM behind every service that NIMClient hands out. It keeps the login state, the
// recent contacts (sessions), the message history of each session in memory, and tells the
// registered observers about every message sent, saved or changed, on the main thread as the SDK does. It keeps each
// account's profile (nickname, head, the user as JSON for its extension) as the app's backend registers and edits it.
// Custom notifications sent are kept for the other user (sentNotifications); those from another user come in through receiveNotification. Teams (family groups) are made on the IM's side, as
// the app's backend has the IM server make them (members join and leave, the owner changes, the team is dissolved as the
// backend asks; a removal is told to the UI kit's observers), and are read through the UI kit's team provider. Team changes the app
// asks for (name, icon, extension, managers, muted members, own team nick and member extension, notify type) change the
// team in memory, and are delivered to the UI kit's team and team member observers.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MessageImpl;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.RecentContactImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.team.TeamImpl;
import com.netease.nimlib.sdk.team.TeamMemberImpl;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.NimUserInfoImpl;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each service call finishes before it returns and hands back a DoneFuture, so a callback set on
 * it runs at once on the caller's thread, where the SDK answers after the server replies. Nothing
 * is kept on disk: history, recent contacts, friends, users and teams end with the process, where
 * the SDK keeps messages and sessions in its local database.
 */
public class LocalIm implements MsgService, MsgServiceObserve, AuthService, AuthServiceObserver, FriendService,
        TeamService, UserService, MixPushService {
    public static final LocalIm INSTANCE = new LocalIm();

    public LoginInfo loginInfo;
    public StatusCode status = StatusCode.UNLOGIN;
    public String chattingAccount;
    public final Map<String, List<IMMessage>> history = new LinkedHashMap<>();
    public final Map<String, RecentContactImpl> recents = new LinkedHashMap<>();
    public final Set<String> friends = new HashSet<>();
    public final Set<String> blackList = new HashSet<>();
    public final Set<String> muted = new HashSet<>();
    public final Map<String, NimUserInfo> users = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<MsgAttachmentParser> parsers = new ArrayList<>();
    public final Map<String, TeamImpl> teams = new LinkedHashMap<>();

    public final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    public final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    public final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    public final List<Observer<RecentContact>> recentDeletedObservers = new CopyOnWriteArrayList<>();
    public final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    /** Custom notifications sent to other users, oldest first (their side is not in this process). */
    public final List<CustomNotification> sentNotifications = new CopyOnWriteArrayList<>();
    public final List<Observer<RevokeMsgNotification>> revokeObservers = new CopyOnWriteArrayList<>();
    public final List<Observer<List<MessageReceipt>>> receiptObservers = new CopyOnWriteArrayList<>();
    public final List<Observer<List<TeamMessageReceipt>>> teamReceiptObservers = new CopyOnWriteArrayList<>();
    public final List<Observer<AttachmentProgress>> progressObservers = new CopyOnWriteArrayList<>();
    public final List<Observer<StatusCode>> onlineObservers = new CopyOnWriteArrayList<>();

    public static String key(String account, SessionTypeEnum sessionType) {
        return sessionType + "/" + account;
    }

    public static <T> void register(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) list.add(observer);
        } else {
            list.remove(observer);
        }
    }

    public static <T> void notify(List<Observer<T>> list, T event) {
        onMain(() -> {
            for (Observer<T> observer : list) observer.onEvent(event);
        });
    }

    /** Runs an observer call on the main thread, where the SDK delivers them: at once from there, else posted to it. */
    public static void onMain(Runnable call) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            new Handler(Looper.getMainLooper()).post(call);
        }
    }

    public String account() {
        return loginInfo == null ? null : loginInfo.getAccount();
    }

    public List<IMMessage> session(String account, SessionTypeEnum sessionType) {
        List<IMMessage> list = history.get(key(account, sessionType));
        if (list == null) {
            list = new ArrayList<>();
            history.put(key(account, sessionType), list);
        }
        return list;
    }

    public RecentContactImpl recent(String account, SessionTypeEnum sessionType) {
        RecentContactImpl recent = recents.get(key(account, sessionType));
        if (recent == null) {
            recent = new RecentContactImpl(account, sessionType);
            recents.put(key(account, sessionType), recent);
        }
        return recent;
    }

    /** Puts a message into its session's history and recent contact and tells the observers. */
    public void store(IMMessage msg, boolean notifyRecent) {
        List<IMMessage> list = session(msg.getSessionId(), msg.getSessionType());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(msg)) {
                list.set(i, msg);
                msg = null;
                break;
            }
        }
        if (msg != null) list.add(msg);
        IMMessage stored = msg != null ? msg : list.get(list.size() - 1);
        RecentContactImpl recent = recent(stored.getSessionId(), stored.getSessionType());
        recent.update(stored);
        if (notifyRecent) notify(recentObservers, Collections.<RecentContact>singletonList(recent));
    }

    /**
     * The IM server's side of a family group that the backend makes: the team, its first account the owner. The team
     * calls below change the teams on the main thread, where the app reads them, as the SDK's notices arrive there.
     */
    public void createTeam(String teamId, String name, String ownerAccount, String ownerNick) {
        onMain(() -> {
            TeamImpl team = new TeamImpl(teamId, name);
            team.members.put(ownerAccount, new TeamMemberImpl(teamId, ownerAccount, TeamMemberType.Owner, ownerNick));
            teams.put(teamId, team);
        });
    }

    /** The IM server's side of a user joining a family on the backend: a normal member of its team. */
    public void joinTeam(String teamId, String account, String nick) {
        onMain(() -> teams.get(teamId).members.put(account, new TeamMemberImpl(teamId, account, TeamMemberType.Normal, nick)));
    }

    /** The IM server's side of a member quitting or removed from a family on the backend: out of its team, and told. */
    public void leaveTeam(String teamId, String account) {
        onMain(() -> {
            TeamMember member = teams.containsKey(teamId) ? teams.get(teamId).members.remove(account) : null;
            if (member == null) return;
            for (com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver observer
                    : com.netease.nim.uikit.api.NimUIKit.getTeamChangedObservable().memberObservers) {
                observer.onRemoveTeamMember(Collections.singletonList(member));
            }
        });
    }

    /** The IM server's side of a family handed over on the backend: the old owner a normal member, the new one the owner. */
    public void transferTeam(String teamId, String owner, String to) {
        onMain(() -> {
            TeamMemberImpl old = (TeamMemberImpl) teamMember(teamId, owner);
            TeamMemberImpl next = (TeamMemberImpl) teamMember(teamId, to);
            old.type = TeamMemberType.Normal;
            next.type = TeamMemberType.Owner;
            memberChanged(java.util.Arrays.<TeamMember>asList(old, next));
        });
    }

    /** The IM server's side of a family renamed on the backend: its team takes the name, and that is told. */
    public void renameTeam(String teamId, String name) {
        onMain(() -> updateTeam(teamId, TeamFieldEnum.Name, name));
    }

    /** The IM server's side of a family dissolved on the backend: its team is gone, and that is told. */
    public void dismissTeam(String teamId) {
        onMain(() -> {
            TeamImpl team = teams.remove(teamId);
            if (team == null) return;
            for (com.netease.nim.uikit.api.model.team.TeamDataChangedObserver observer
                    : com.netease.nim.uikit.api.NimUIKit.getTeamChangedObservable().teamObservers) {
                observer.onRemoveTeam(team);
            }
        });
    }

    /** A message from another user arrives: stored, counted unread unless its session is open, and delivered. */
    public void receive(IMMessage msg) {
        msg.setDirect(MsgDirectionEnum.In);
        msg.setStatus(MsgStatusEnum.success);
        store(msg, false);
        RecentContactImpl recent = recent(msg.getSessionId(), msg.getSessionType());
        if (!msg.getSessionId().equals(chattingAccount)) recent.unreadCount++;
        notify(receiveObservers, Collections.singletonList(msg));
        notify(recentObservers, Collections.<RecentContact>singletonList(recent));
    }

    // MsgService

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        // Nothing goes to a server or to the other user: the message is stored as sent and counts
        // as delivered at once. The resend flag is ignored.
        if (msg.getFromAccount() == null) msg.setFromAccount(account());
        msg.setDirect(MsgDirectionEnum.Out);
        if (status != StatusCode.LOGINED) {
            msg.setStatus(MsgStatusEnum.fail);
            store(msg, true);
            notify(statusObservers, msg);
            return new DoneFuture<>(ResponseCode.RES_UNLOGIN, null);
        }
        msg.setStatus(MsgStatusEnum.success);
        if (msg.getAttachment() != null) msg.setAttachStatus(AttachStatusEnum.transferred);
        store(msg, true);
        notify(statusObservers, msg);
        return new DoneFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify) {
        if (msg.getStatus() == MsgStatusEnum.sending) msg.setStatus(MsgStatusEnum.success);
        store(msg, notify);
        if (notify) notify(statusObservers, msg);
        return new DoneFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage msg, boolean notify, long time) {
        if (msg instanceof com.netease.nimlib.sdk.msg.MessageImpl) ((com.netease.nimlib.sdk.msg.MessageImpl) msg).time = time;
        return saveMessageToLocal(msg, notify);
    }

    @Override
    public InvocationFuture<Void> insertLocalMessage(IMMessage msg, String fromAccount) {
        msg.setFromAccount(fromAccount);
        if (msg.getStatus() == MsgStatusEnum.sending) msg.setStatus(MsgStatusEnum.success);
        store(msg, true);
        return new DoneFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        // The notification is only kept in sentNotifications. The SDK delivers it through the
        // server to the other account, which here never sees it.
        if (status != StatusCode.LOGINED) return new DoneFuture<>(ResponseCode.RES_UNLOGIN, null);
        notification.setFromAccount(account());
        sentNotifications.add(notification);
        return new DoneFuture<>(null);
    }

    /** A custom notification from another user arrives (a call answered, hung up, ...): delivered to the observers. */
    public void receiveNotification(CustomNotification notification) {
        notify(notificationObservers, notification);
    }

    @Override
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        // No read receipt is sent, so no receipt observer hears of it. The SDK tells the sender
        // that the session was read.
        return new DoneFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> revokeMessage(IMMessage message) {
        session(message.getSessionId(), message.getSessionType()).remove(message);
        notify(revokeObservers, new RevokeMsgNotification(message, account()));
        return new DoneFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> revokeMessageEx(IMMessage message, String postscript, Map<String, Object> payload) {
        // The postscript and payload are dropped here, where the SDK sends them along with the
        // revoke.
        return revokeMessage(message);
    }

    @Override
    public AbortableFuture<Void> downloadAttachment(IMMessage msg, boolean thumb) {
        // No file is fetched and no progress is reported: the status becomes transferred at once.
        // The SDK downloads the attachment, or its thumbnail, to local storage.
        msg.setAttachStatus(AttachStatusEnum.transferred);
        notify(statusObservers, msg);
        return new DoneFuture<>(null);
    }

    @Override
    public void updateIMMessageStatus(IMMessage message) {
        store(message, false);
    }

    @Override
    public void updateIMMessage(IMMessage message) {
        store(message, false);
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingAccount = account;
        if (account != null && recents.containsKey(key(account, sessionType))) {
            RecentContactImpl recent = recent(account, sessionType);
            recent.unreadCount = 0;
            notify(recentObservers, Collections.<RecentContact>singletonList(recent));
        }
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        parsers.add(parser);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> list = session(anchor.getSessionId(), anchor.getSessionType());
        int at = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(anchor)) at = i;
        }
        List<IMMessage> result = new ArrayList<>();
        if (direction == QueryDirectionEnum.QUERY_OLD) {
            int end = at < 0 ? list.size() : at;
            for (int i = end - 1; i >= 0 && result.size() < limit; i--) result.add(0, list.get(i));
        } else {
            for (int i = at + 1; i < list.size() && result.size() < limit; i++) result.add(list.get(i));
        }
        if (!asc) Collections.reverse(result);
        return new DoneFuture<>(result);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, IMMessage anchor, int limit) {
        return queryMessageListByTypes(Collections.singletonList(type), anchor, 0, QueryDirectionEnum.QUERY_OLD, limit, false);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByTypes(List<MsgTypeEnum> types, IMMessage anchor, long toTime,
                                                                     QueryDirectionEnum direction, int limit, boolean persist) {
        // toTime, direction and persist are ignored, and matches are taken from the oldest message
        // on, with the anchor only naming the session. The SDK pages from the anchor in the given
        // direction.
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage m : session(anchor.getSessionId(), anchor.getSessionType())) {
            if (types.contains(m.getMsgType()) && (limit <= 0 || result.size() < limit)) result.add(m);
        }
        return new DoneFuture<>(result);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        for (List<IMMessage> list : history.values()) {
            for (IMMessage m : list) {
                if (uuids.contains(m.getUuid())) result.add(m);
            }
        }
        return new DoneFuture<>(result);
    }

    @Override
    public IMMessage queryLastMessage(String account, SessionTypeEnum sessionType) {
        List<IMMessage> list = history.get(key(account, sessionType));
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> result = new ArrayList<RecentContact>(recents.values());
        result.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return result;
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock(int limit) {
        List<RecentContact> result = queryRecentContactsBlock();
        return result.size() > limit ? new ArrayList<RecentContact>(result.subList(0, limit)) : result;
    }

    @Override
    public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return recents.get(key(contactId, sessionType));
    }

    @Override
    public RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
        // saveToDB is ignored, so the contact lives only in memory.
        RecentContactImpl recent = recent(contactId, sessionType);
        recent.tag = tag;
        recent.time = time;
        return recent;
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        deleteRecentContact2(recent.getContactId(), recent.getSessionType());
    }

    @Override
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        RecentContact removed = recents.remove(key(account, sessionType));
        if (removed != null) notify(recentDeletedObservers, removed);
    }

    @Override
    public void deleteChattingHistory(IMMessage message) {
        session(message.getSessionId(), message.getSessionType()).remove(message);
    }

    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        history.remove(key(account, sessionType));
    }

    @Override
    public int getTotalUnreadCount() {
        int count = 0;
        for (RecentContactImpl recent : recents.values()) count += recent.unreadCount;
        return count;
    }

    // MsgServiceObserve

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(receiveObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        register(statusObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        register(recentObservers, observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        register(recentDeletedObservers, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        register(notificationObservers, observer, register);
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        register(revokeObservers, observer, register);
    }

    @Override
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        register(receiptObservers, observer, register);
    }

    @Override
    public void observeTeamMessageReceipt(Observer<List<TeamMessageReceipt>> observer, boolean register) {
        register(teamReceiptObservers, observer, register);
    }

    @Override
    public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
        register(progressObservers, observer, register);
    }

    // AuthService, AuthServiceObserver

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        // Any LoginInfo is accepted and the status jumps straight to LOGINED. The SDK checks the
        // token with the server, can fail, and reports connecting and logging-in states first.
        loginInfo = info;
        status = StatusCode.LOGINED;
        notify(onlineObservers, status);
        return new DoneFuture<>(info);
    }

    @Override
    public void logout() {
        loginInfo = null;
        status = StatusCode.UNLOGIN;
        notify(onlineObservers, status);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        register(onlineObservers, observer, register);
    }

    // FriendService

    @Override
    public InvocationFuture<Void> addFriend(AddFriendData data) {
        // The account is added at once whatever the verify type. The SDK only sends a request for
        // a verify-type add and adds nothing until it is accepted.
        friends.add(data.getAccount());
        return new DoneFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> deleteFriend(String account) {
        friends.remove(account);
        return new DoneFuture<>(null);
    }

    @Override
    public boolean isMyFriend(String account) {
        return friends.contains(account);
    }

    @Override
    public InvocationFuture<Void> addToBlackList(String account) {
        blackList.add(account);
        return new DoneFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> removeFromBlackList(String account) {
        blackList.remove(account);
        return new DoneFuture<>(null);
    }

    @Override
    public boolean isInBlackList(String account) {
        return blackList.contains(account);
    }

    @Override
    public boolean isNeedMessageNotify(String account) {
        return !muted.contains(account);
    }

    @Override
    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        if (notify) {
            muted.remove(account);
        } else {
            muted.add(account);
        }
        return new DoneFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields) {
        // The fields are dropped, so no alias or extension changes. The SDK updates the friend
        // record on the server.
        return new DoneFuture<>(null);
    }

    // TeamService

    @Override
    public InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        TeamImpl team = teams.get(teamId);
        if (team == null) return new DoneFuture<>(ResponseCode.RES_ENONEXIST, null);
        if (field == TeamFieldEnum.Name) team.name = (String) value;
        if (field == TeamFieldEnum.ICON) team.icon = (String) value;
        if (field == TeamFieldEnum.Extension) team.extension = (String) value;
        onMain(() -> {
            for (com.netease.nim.uikit.api.model.team.TeamDataChangedObserver observer
                    : com.netease.nim.uikit.api.NimUIKit.getTeamChangedObservable().teamObservers) {
                observer.onUpdateTeams(Collections.<com.netease.nimlib.sdk.team.model.Team>singletonList(team));
            }
        });
        return new DoneFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> updateMyTeamNick(String teamId, String nick) {
        TeamMemberImpl me = (TeamMemberImpl) teamMember(teamId, account());
        if (me == null) return new DoneFuture<>(ResponseCode.RES_ENONEXIST, null);
        me.teamNick = nick;
        memberChanged(Collections.<TeamMember>singletonList(me));
        return new DoneFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> updateMyMemberExtension(String teamId, Map<String, Object> extension) {
        TeamMemberImpl me = (TeamMemberImpl) teamMember(teamId, account());
        if (me == null) return new DoneFuture<>(ResponseCode.RES_ENONEXIST, null);
        me.extension = extension;
        memberChanged(Collections.<TeamMember>singletonList(me));
        return new DoneFuture<>(null);
    }

    @Override
    public InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts) {
        return new DoneFuture<>(setType(teamId, accounts, TeamMemberType.Normal, TeamMemberType.Manager));
    }

    @Override
    public InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts) {
        return new DoneFuture<>(setType(teamId, accounts, TeamMemberType.Manager, TeamMemberType.Normal));
    }

    /** The members of these accounts that are of type from become of type to; the changed ones are delivered. */
    public List<TeamMember> setType(String teamId, List<String> accounts, TeamMemberType from, TeamMemberType to) {
        List<TeamMember> changed = new ArrayList<>();
        for (String account : accounts) {
            TeamMemberImpl m = (TeamMemberImpl) teamMember(teamId, account);
            if (m != null && m.type == from) {
                m.type = to;
                changed.add(m);
            }
        }
        memberChanged(changed);
        return changed;
    }

    /** The member of this account in the team, or null when the team or the member is not there. */
    public TeamMember teamMember(String teamId, String account) {
        TeamImpl team = teams.get(teamId);
        return team == null ? null : team.members.get(account);
    }

    /** Tells the UI kit's team member observers on the main thread, as the SDK's member-update notice does. */
    public void memberChanged(List<TeamMember> members) {
        if (members.isEmpty()) return;
        onMain(() -> {
            for (com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver observer
                    : com.netease.nim.uikit.api.NimUIKit.getTeamChangedObservable().memberObservers) {
                observer.onUpdateTeamMember(members);
            }
        });
    }

    @Override
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        if (!teams.containsKey(teamId)) return new DoneFuture<>(ResponseCode.RES_ENONEXIST, null);
        teams.get(teamId).notifyType = notifyType;
        return new DoneFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute) {
        TeamMemberImpl m = (TeamMemberImpl) teamMember(teamId, account);
        if (m == null) return new DoneFuture<>(ResponseCode.RES_ENONEXIST, null);
        m.mute = mute;
        memberChanged(Collections.<TeamMember>singletonList(m));
        return new DoneFuture<>(null);
    }

    @Override
    public List<TeamMember> queryMutedTeamMembers(String teamId) {
        List<TeamMember> result = new ArrayList<>();
        if (!teams.containsKey(teamId)) return result;
        for (TeamMember m : teams.get(teamId).members.values()) {
            if (m.isMute()) result.add(m);
        }
        return result;
    }

    /**
     * This does nothing. The SDK sends a team read receipt that updates the read and unread counts
     * the sender sees.
     */
    @Override
    public void sendTeamMessageReceipt(IMMessage message) {
    }

    // UserService

    /** The IM server's side of the backend registering or editing an account: its nickname, head and extension. */
    public void putUser(String account, String name, String avatar, String extension) {
        users.put(account, new NimUserInfoImpl(account, name, avatar, extension));
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        for (String account : accounts) {
            if (users.containsKey(account)) result.add(users.get(account));
        }
        return new DoneFuture<>(result);
    }

    @Override
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        // The fields are dropped and users keeps the old profile. The SDK updates the logged-in
        // user's info on the server.
        return new DoneFuture<>(null);
    }

    // MixPushService

    @Override
    public InvocationFuture<Void> setPushShowNoDetail(boolean showNoDetail) {
        // The setting is not kept, where the SDK stores it for its push service.
        return new DoneFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> setPushNoDisturbConfig(boolean isOpen, String startTime, String endTime) {
        // The no-disturb period is not kept either.
        return new DoneFuture<>(null);
    }
}
