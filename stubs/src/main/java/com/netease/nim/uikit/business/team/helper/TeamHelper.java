// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.team.helper.TeamHelper), which no registry serves.
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.team.model.TeamMember;

public class TeamHelper {
    public static String getTeamMemberDisplayName(String teamId, String account) {
        TeamMember member = NimUIKit.getTeamProvider().getTeamMember(teamId, account);
        if (member != null && member.getTeamNick() != null && !member.getTeamNick().isEmpty()) return member.getTeamNick();
        return UserInfoHelper.getUserDisplayName(account);
    }
}
