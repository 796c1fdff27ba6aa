// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.api.model.session.SessionEventListener), which no registry serves.
package com.netease.nim.uikit.api.model.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SessionEventListener {
    void onAvatarClicked(Context context, IMMessage message);

    void onAvatarLongClicked(Context context, IMMessage message);

    void onAckMsgClicked(Context context, IMMessage message);

    void onContentClick(Context context, IMMessage message);
}
