// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.api.model.team.TeamProvider), which no registry serves.
package com.netease.nim.uikit.api.model.team;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * Getters answer at once; fetch variants answer through a callback with a result code.
 */
public interface TeamProvider {
    Team getTeamById(String teamId);

    void fetchTeamById(String teamId, SimpleCallback<Team> callback);

    TeamMember getTeamMember(String teamId, String account);

    void fetchTeamMember(String teamId, String account, SimpleCallback<TeamMember> callback);

    void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback);
}
