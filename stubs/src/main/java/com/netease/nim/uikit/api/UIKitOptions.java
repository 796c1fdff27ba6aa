// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.api.UIKitOptions), which no registry serves.
package com.netease.nim.uikit.api;

import com.netease.nimlib.sdk.media.record.RecordType;

/**
 * Kit settings as plain fields; the message time interval is five minutes in milliseconds.
 */
public class UIKitOptions {
    public String appCacheDir;
    public boolean aitEnable = true;
    public boolean aitTeamMember = true;
    public boolean aitIMRobot = true;
    public RecordType audioRecordType = RecordType.AAC;
    public int audioRecordMaxTime = 120;
    public long displayMsgTimeWithInterval = 5 * 60 * 1000;
    public int maxInputTextLength = 5000;
    public int messageLeftBackground;
    public int messageRightBackground;
    public boolean shouldHandleReceipt = true;
}
