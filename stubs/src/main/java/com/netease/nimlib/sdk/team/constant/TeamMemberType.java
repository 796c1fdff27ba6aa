// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.team.constant.TeamMemberType), which no registry serves.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Normal, Owner, Manager, Apply;
}
