// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver), which no registry serves.
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public interface TeamMemberDataChangedObserver {
    void onUpdateTeamMember(List<TeamMember> members);

    void onRemoveTeamMember(List<TeamMember> members);
}
