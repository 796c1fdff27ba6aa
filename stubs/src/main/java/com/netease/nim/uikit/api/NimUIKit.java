// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.api.NimUIKit), which no registry serves: the UI kit state: account, options, listeners, providers and observables.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.contact.ContactProvider;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.session.MsgForwardFilter;
import com.netease.nim.uikit.api.model.session.MsgRevokeFilter;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.TeamImpl;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Kit state is held in plain static fields with no checks: init keeps the application context and
 * swaps in the options only when they are non-null, and the account is set only by loginSuccess or
 * setAccount and cleared by logout. login hands the callback straight to the auth service and
 * records no account itself.
 */
public class NimUIKit {
    public static Context context;
    public static String account;
    public static UIKitOptions options = new UIKitOptions();
    public static SessionEventListener sessionListener;
    public static MsgForwardFilter msgForwardFilter;
    public static MsgRevokeFilter msgRevokeFilter;
    public static CustomPushContentProvider customPushContentProvider;
    public static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();
    public static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    public static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    public static IUserInfoProvider<UserInfo> userInfoProvider = account -> NIMClient.getService(UserService.class).getUserInfo(account);
    public static ContactProvider contactProvider = account -> null;
    public static RobotInfoProvider robotInfoProvider = account -> null;
    // The teams of the in-process IM; one it does not hold answers 404.
    public static TeamProvider teamProvider = new TeamProvider() {
        @Override
        public Team getTeamById(String teamId) {
            return LocalIm.INSTANCE.teams.get(teamId);
        }

        @Override
        public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
            Team team = getTeamById(teamId);
            callback.onResult(team != null, team, team != null ? 200 : 404);
        }

        @Override
        public TeamMember getTeamMember(String teamId, String account) {
            TeamImpl team = LocalIm.INSTANCE.teams.get(teamId);
            return team == null ? null : team.members.get(account);
        }

        @Override
        public void fetchTeamMember(String teamId, String account, SimpleCallback<TeamMember> callback) {
            TeamMember member = getTeamMember(teamId, account);
            callback.onResult(member != null, member, member != null ? 200 : 404);
        }

        @Override
        public void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback) {
            TeamImpl team = LocalIm.INSTANCE.teams.get(teamId);
            callback.onResult(team != null, team == null ? new ArrayList<TeamMember>() : new ArrayList<>(team.members.values()), team != null ? 200 : 404);
        }
    };

    public static void init(Context context, UIKitOptions options) {
        NimUIKit.context = context.getApplicationContext();
        if (options != null) NimUIKit.options = options;
    }

    public static void login(LoginInfo info, RequestCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);
    }

    public static void loginSuccess(String account) {
        NimUIKit.account = account;
    }

    public static void logout() {
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static Context getContext() {
        return context;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static MsgForwardFilter getMsgForwardFilter() {
        return msgForwardFilter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return msgRevokeFilter;
    }

    public static IUserInfoProvider<UserInfo> getUserInfoProvider() {
        return userInfoProvider;
    }

    public static ContactProvider getContactProvider() {
        return contactProvider;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }
}
