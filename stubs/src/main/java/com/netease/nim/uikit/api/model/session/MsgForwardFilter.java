// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.api.model.session.MsgForwardFilter), which no registry serves.
package com.netease.nim.uikit.api.model.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgForwardFilter {
    boolean shouldIgnore(IMMessage message);
}
