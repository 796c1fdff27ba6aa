// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.MessageNotifierCustomizationCompat), which no registry serves.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageNotifierCustomizationCompat {
    public String makeNotifyContent(String nick, IMMessage message) {
        return null;
    }

    public CharSequence makeNotifyContentChars(String nick, IMMessage message) {
        return null;
    }

    public CharSequence makeTickerChars(String nick, IMMessage message) {
        return null;
    }

    public String makeRevokeMsgTip(String revokeAccount, IMMessage item) {
        return null;
    }
}
