// Stand-in for the NetEase IM SDK: a team (family group) of the in-process IM, with its members by account.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.LinkedHashMap;
import java.util.Map;

public class TeamImpl implements Team {
    public final String id;
    public String name;
    public String icon;
    public String extension;
    public TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;
    public final Map<String, TeamMember> members = new LinkedHashMap<>();

    public TeamImpl(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public int getMemberCount() {
        return members.size();
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public boolean isMyTeam() {
        return members.containsKey(LocalIm.INSTANCE.account());
    }

    @Override
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return notifyType;
    }
}
