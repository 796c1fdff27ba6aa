/*
 * Receives Tencent TRTC SDK callbacks and forwards the ones that change UI state to the
 * GameVoiceBaseActivity through postOnUiThread. Activity state such as the volume map, the header
 * and the network-unstable flag is then touched only inside those posted blocks. Warnings, errors
 * and remote users entering or leaving are only logged.
 */
package app.game.voice.listeners;

import app.log.util.LogUtil;

import app.common.util.FileLogger;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;

import java.util.ArrayList;

/**
 * 腾讯云 TRTC SDK 监听器。
 * <p>
 * 把回调重新派发到 activity 的 UI 线程，业务处理由 activity 完成。
 */
public class GameVoiceTrtcListener extends TRTCCloudListener {

    public final GameVoiceBaseActivity activity;

    public GameVoiceTrtcListener(GameVoiceBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnterRoom(long result) {
        super.onEnterRoom(result);
        activity.postOnUiThread(() -> {
            // In TRTC a positive result is the time taken to enter the room in milliseconds, and a
            // negative one is an error code. Zero also falls into the failure branch here.
            if (result > 0) {
                GameVoiceBaseActivity.callEnterRoomSuccess(activity);
            } else {
                GameVoiceBaseActivity.callEnterRoomFailed(activity, result);
            }
        });
    }

    @Override
    public void onWarning(int errorCode, String errorMsg, Bundle extraInfo) {
        super.onWarning(errorCode, errorMsg, extraInfo);
        LogUtil.log("mTRTCCloudListener：onWarning:" + errorMsg + " code:" + errorCode);
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        super.onUserVoiceVolume(userVolumes, totalVolume);
        activity.postOnUiThread(() -> {
            // The activity's volume map is cleared and refilled from each report. Users missing
            // from the latest report drop out instead of keeping a stale level.
            GameVoiceBaseActivity.getUserVolumes(activity).clear();
            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                GameVoiceBaseActivity.getUserVolumes(activity).put(info.userId, info.volume);
            }
            GameVoiceBaseActivity.callUpdateVolumes(activity, GameVoiceBaseActivity.getUserVolumes(activity));
        });
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        super.onError(errorCode, errorMsg, extraInfo);
        // Errors are written to the file log under activity.logTag together with the room id.
        // Nothing else reacts to them here.
        FileLogger.getInstance().log(activity.logTag, "mTRTCCloudListener onError:" + activity.roomId + " code:" + errorCode + " msg:" + errorMsg);
    }

    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
        LogUtil.log("onConnectionLost");
        // The lost-connection handling runs on the UI thread. Recovery is handled separately in
        // onConnectionRecovery.
        activity.postOnUiThread(() -> GameVoiceBaseActivity.callNetworkUnstable(activity));
    }

    @Override
    public void onConnectionRecovery() {
        super.onConnectionRecovery();
        activity.postOnUiThread(() -> GameVoiceBaseActivity.callNetworkRestored(activity));
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        super.onRemoteUserEnterRoom(userId);
        LogUtil.log("mTRTCCloudListener：onRemoteUserEnterRoom:" + userId);
    }

    @Override
    public void onStatistics(TRTCStatistics statistics) {
        super.onStatistics(statistics);
        // rtt is read on the callback thread, so the posted lambda captures only an int, not the
        // statistics object.
        int rtt = statistics.rtt;
        activity.postOnUiThread(() -> {
            // The header may be null, and then the round-trip update is skipped.
            if (activity.header != null) {
                // While the activity's network-unstable flag is set, -1 is shown instead of the
                // measured value. For example, an rtt of 80 is passed as -1.
                int netRtt = GameVoiceBaseActivity.getNetworkUnstable(activity) ? -1 : rtt;
                activity.header.setNetRtt(netRtt);
            }
        });
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        super.onRemoteUserLeaveRoom(userId, reason);
        LogUtil.log("mTRTCCloudListener：onRemoteUserLeaveRoom:" + userId + " :" + reason);
    }
}
