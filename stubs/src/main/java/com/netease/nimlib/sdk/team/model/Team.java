// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.team.model.Team), which no registry serves.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    int getMemberCount();

    String getExtension();

    boolean isMyTeam();

    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
