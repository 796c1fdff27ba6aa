// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.team.model.TeamMember), which no registry serves.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;
import java.util.Map;

public interface TeamMember extends Serializable {
    String getTid();

    String getAccount();

    TeamMemberType getType();

    String getTeamNick();

    boolean isInTeam();

    boolean isMute();

    Map<String, Object> getExtension();
}
