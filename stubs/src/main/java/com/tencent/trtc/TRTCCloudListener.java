// Stand-in for Tencent TRTC SDK (com.tencent.trtc.TRTCCloudListener): the callbacks the app overrides, all no-ops here.
package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Declares only some of the SDK listener's callbacks; the SDK has more, such as onSwitchRole.
 */
public abstract class TRTCCloudListener {
    public void onEnterRoom(long result) {}

    public void onExitRoom(int reason) {}

    public void onError(int errCode, String errMsg, Bundle extraInfo) {}

    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {}

    public void onConnectionLost() {}

    public void onConnectionRecovery() {}

    public void onStatistics(TRTCStatistics statistics) {}

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {}

    public void onRemoteUserEnterRoom(String userId) {}

    public void onRemoteUserLeaveRoom(String userId, int reason) {}

    public void onUserVideoAvailable(String userId, boolean available) {}

    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {}
}
