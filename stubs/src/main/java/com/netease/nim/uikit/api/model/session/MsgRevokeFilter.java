// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.api.model.session.MsgRevokeFilter), which no registry serves.
package com.netease.nim.uikit.api.model.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}
