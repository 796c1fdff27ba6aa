// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.NIMSDK), which no registry serves.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;

/**
 * Every getter returns the same in-process LocalIm object, unlike the NetEase SDK, whose services
 * connect to its IM servers.
 */
public class NIMSDK {
    public static AuthService getAuthService() {
        return LocalIm.INSTANCE;
    }

    public static MsgService getMsgService() {
        return LocalIm.INSTANCE;
    }

    public static MsgServiceObserve getMsgServiceObserve() {
        return LocalIm.INSTANCE;
    }

    public static FriendService getFriendService() {
        return LocalIm.INSTANCE;
    }

    public static TeamService getTeamService() {
        return LocalIm.INSTANCE;
    }

    public static UserService getUserService() {
        return LocalIm.INSTANCE;
    }
}
