/*
 * Receives TRTC audio-room callbacks and turns them into fragment updates. Each override calls
 * super first. Errors and warnings are only logged with the room id. Connection, room-entry,
 * statistics and volume events move to the UI thread through runOnUiThread before they touch views
 * or the volume map.
 */
package app.room.listener;

import app.common.util.AppLogger;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

import java.util.ArrayList;

public class RoomTrtcListener extends TRTCCloudListener {
    public final RoomLiveFragment fragment;

    public RoomTrtcListener(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
        AppLogger.getInstance().log("Live", "onConnectionLost");
        fragment.runOnUiThread(() -> {
            fragment.showNetworkUnstableTip();
        });
    }

    @Override
    public void onConnectionRecovery() {
        super.onConnectionRecovery();
        AppLogger.getInstance().log("Live", "onConnectionRecovery");
        fragment.runOnUiThread(() -> {
            fragment.dismissCommonMsgDialog();
        });
    }

    @Override
    public void onEnterRoom(long result) {
        super.onEnterRoom(result);
        // The closed check runs on the callback thread before posting, so a result that arrives
        // after the fragment has closed is dropped.
        if (fragment.closed) return;
        fragment.runOnUiThread(() -> {
            // A positive result leads to onJoinAudioRoomSuccess. Zero or negative values are
            // passed to retryJoinAudioRoom as they are.
            if (result > 0) {
                fragment.onJoinAudioRoomSuccess();
            } else {
                fragment.retryJoinAudioRoom(result);
            }
        });
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        super.onError(errCode, errMsg, extraInfo);
        AppLogger.getInstance().log("Live",
                "mTRTCCloudListener onError:" + fragment.roomId + " code:" + errCode + " msg:" + errMsg);
    }

    @Override
    public void onStatistics(TRTCStatistics statistics) {
        super.onStatistics(statistics);
        // The rtt is read before posting. While networkUnstable is set, the header shows -1
        // instead, and nothing is shown if headerHolder is null.
        int rtt = statistics.rtt;
        fragment.runOnUiThread(() -> {
            if (fragment.headerHolder != null) {
                int value = fragment.networkUnstable ? -1 : rtt;
                fragment.headerHolder.setNetRtt(value);
            }
        });
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        super.onUserVoiceVolume(userVolumes, totalVolume);
        fragment.runOnUiThread(() -> {
            // Clearing first means users missing from the latest report drop out of volumeMap
            // before updateAudioVolumes reads it.
            fragment.volumeMap.clear();
            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                fragment.volumeMap.put(info.userId, info.volume);
            }
            fragment.updateAudioVolumes(fragment.volumeMap);
        });
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        super.onWarning(warningCode, warningMsg, extraInfo);
        AppLogger.getInstance().log("Live",
                "mTRTCCloudListener onWarning:" + fragment.roomId + " code:" + warningCode + " msg:" + warningMsg);
    }
}
