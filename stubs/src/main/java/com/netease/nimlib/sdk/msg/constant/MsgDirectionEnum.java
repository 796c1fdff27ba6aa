// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum), which no registry serves.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In;
}
