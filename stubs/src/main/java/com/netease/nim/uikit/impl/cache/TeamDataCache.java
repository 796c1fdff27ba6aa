// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.impl.cache.TeamDataCache), which no registry serves.
package com.netease.nim.uikit.impl.cache;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * Caches nothing, unlike the UIKit class: each call goes straight to the team provider.
 */
public class TeamDataCache {
    public static final TeamDataCache INSTANCE = new TeamDataCache();

    public static TeamDataCache getInstance() {
        return INSTANCE;
    }

    public Team getTeamById(String teamId) {
        return NimUIKit.getTeamProvider().getTeamById(teamId);
    }

    public TeamMember getTeamMember(String teamId, String account) {
        return NimUIKit.getTeamProvider().getTeamMember(teamId, account);
    }

    public void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback) {
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, callback);
    }
}
