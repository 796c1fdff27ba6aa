/*
 * Receives TRTC room events for a call and turns them into actions on the call activity. It logs
 * errors and warnings, ends the call on one error code, and toasts on connection loss, recovery
 * and poor network while the call state is 3. Peer departure and remote video changes are handed
 * to the UI thread, and the audio route is chosen after entering the room. Each override calls
 * super first.
 */
package app.chat.avchat.callback;

import app.log.util.LogUtil;
import app.common.util.FileLogger;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

import java.util.ArrayList;

/**
 * TrtcListener trtc回调监听
 */
public class AvchatTrtcListener extends TRTCCloudListener {
    public final ChatAvchatActivity activity;

    public AvchatTrtcListener(ChatAvchatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        super.onError(errCode, errMsg, extraInfo);
        FileLogger.getInstance().log("Avchat",
                "mTRTCCloudListener onError: code:" + errCode + " msg:" + errMsg);
        // Only error code -3301 ends the call and closes the screen; every other error is just
        // written to the file log.
        if (errCode == -3301) {
            ChatAvchatActivity.accessEndCallAndFinish(activity);
        }
    }

    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
        LogUtil.d("onConnectionLost");
        // Loss is shown to the user and written to the file log only when the call state equals 3;
        // otherwise only the debug log records it.
        if (ChatAvchatActivity.accessCallState(activity) == 3) {
            activity.showToastRes(R.string.avchat_connection_lost);
            FileLogger.getInstance().log("Avchat", "onDisconnectServer 网络已断开");
        }
    }

    @Override
    public void onConnectionRecovery() {
        super.onConnectionRecovery();
        activity.showToastRes(R.string.avchat_connection_recovery);
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        super.onRemoteUserLeaveRoom(userId, reason);
        LogUtil.d("onUserOffline");
        FileLogger.getInstance().log("Avchat", "onUserOffline:" + userId);
        // Only the departure of the call's target account counts as a hang-up; other users leaving
        // are logged and ignored.
        if (TextUtils.equals(ChatAvchatActivity.accessTargetAccount(activity), userId)) {
            activity.runOnUiThread(() -> ChatAvchatActivity.accessOnPeerHangUp(activity));
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        super.onUserVideoAvailable(userId, available);
        LogUtil.d("onUserVideoAvailable:" + userId + ":" + available);
        // The user id and flag are forwarded to the activity's remote-video toggle on the UI
        // thread.
        activity.runOnUiThread(() -> ChatAvchatActivity.accessToggleRemoteVideo(activity, userId, available));
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        super.onWarning(warningCode, warningMsg, extraInfo);
        LogUtil.d("mTRTCCloudListener：onWarning:" + warningMsg + " code:" + warningCode);
    }

    @Override
    public void onEnterRoom(long result) {
        super.onEnterRoom(result);
        // In TRTC a positive result is the time taken to enter the room and a negative one is an
        // error code, so local audio and the route are set up only on success.
        if (result > 0) {
            ChatAvchatActivity.accessTrtcCloud(activity).startLocalAudio(2);
            if (!ChatAvchatActivity.accessIsAudioCall(activity)) {
                //设置成扬声器播放
                ChatAvchatActivity.accessTrtcCloud(activity).setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
            } else {
                //设置成听筒播放
                ChatAvchatActivity.accessTrtcCloud(activity).setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
            }
        }
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
        super.onNetworkQuality(trtcQuality, arrayList);
        if (ChatAvchatActivity.accessCallState(activity) == 3) {
            // The local quality is checked first. The remote list is examined only when local
            // quality is not 4 and the list has entries, and then only its first entry. Example:
            // local 2 with first remote 4 shows the target tip.
            if (trtcQuality.quality == 4) {
                activity.showToastRes(R.string.avchat_trtc_quality_bad_tip);
            } else if (arrayList.size() > 0 && arrayList.get(0).quality == 4) {
                activity.showToastRes(R.string.avchat_trtc_quality_bad_tip_target);
            }
        }
    }
}
