// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.friend.constant.FriendFieldEnum), which no registry serves.
package com.netease.nimlib.sdk.friend.constant;

public enum FriendFieldEnum {
    ALIAS, EXTENSION;
}
