// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.team.constant.TeamFieldEnum), which no registry serves.
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name, ICON, Introduce, Announcement, Extension;
}
