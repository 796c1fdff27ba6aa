// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.friend.model.AddFriendData), which no registry serves.
package com.netease.nimlib.sdk.friend.model;

import com.netease.nimlib.sdk.friend.constant.VerifyType;

import java.io.Serializable;

public class AddFriendData implements Serializable {
    public final String account;
    public final VerifyType verifyType;

    public AddFriendData(String account, VerifyType verifyType) {
        this.account = account;
        this.verifyType = verifyType;
    }

    public String getAccount() {
        return account;
    }

    public VerifyType getVerifyType() {
        return verifyType;
    }
}
