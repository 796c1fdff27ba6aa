// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum), which no registry serves.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name, AVATAR, SIGNATURE, GENDER, EMAIL, BIRTHDAY, MOBILE, EXTEND;
}
