// Stand-in for the NetEase IM SDK: a member of a team of the in-process IM.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.HashMap;
import java.util.Map;

public class TeamMemberImpl implements TeamMember {
    public final String tid;
    public final String account;
    public TeamMemberType type;
    public String teamNick;
    public boolean mute;
    public Map<String, Object> extension = new HashMap<>();

    public TeamMemberImpl(String tid, String account, TeamMemberType type, String teamNick) {
        this.tid = tid;
        this.account = account;
        this.type = type;
        this.teamNick = teamNick;
    }

    @Override
    public String getTid() {
        return tid;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public TeamMemberType getType() {
        return type;
    }

    @Override
    public String getTeamNick() {
        return teamNick;
    }

    @Override
    public boolean isInTeam() {
        // Always true in this stub, while the SDK gives false for a member who has left the team.
        return true;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }
}
