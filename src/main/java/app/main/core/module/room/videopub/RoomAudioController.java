/*
 * Drives the room's voice connection through the shared TRTC cloud instance. onEnter fetches that
 * instance and installs the listener. enterAudioRoom then requests a user signature and enters the
 * room, and onJoinSuccess sets the joined flag that exitAudioRoom and later entry attempts check.
 * Role switching, local capture muting and remote playback muting translate ownership and seat
 * state into TRTC calls, with audio quality taken from the user's settings. The joined, retryCount
 * and remoteAudioMuted fields are the shared state, and trtcCloud stays null until onEnter runs,
 * so any method that dereferences it depends on onEnter having run first.
 */
package app.main.core.module.room.videopub;

import app.room.ui.panels.VideoPubPageBase;
import app.room.ui.panels.RoomLiveTrtcListener;
import app.room.ui.panels.VideoPubPermissionHandler;
import app.log.util.LogUtil;
import app.room.socket.RoomRepository;
import app.common.manager.UserDataManager;
import app.common.util.FileLogger;
import app.common.util.NetworkUtils;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.animation.AccelerateInterpolator;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;

import java.util.HashMap;
import java.util.Map;

public class RoomAudioController extends VideoPubPageBase {
    public RoomAudioController(RoomVideoPubActivity activity) {
        super(activity);
    }

    /**
     * Assigned in onEnter from TRTCCloud.sharedInstance, so this controller holds the process-wide
     * instance rather than one it owns.
     */
    public TRTCCloud trtcCloud;
    public CommonMsgDialog tipDialog;

    /**
     * AccelerateInterpolator with a factor other than 1 returns input raised to twice the factor,
     * so this curve computes volume^1.6 before toVolumeLevel scales it to 0..100.
     */
    public AccelerateInterpolator volumeCurve = new AccelerateInterpolator(0.8f);
    public Map<String, Integer> volumeMap = new HashMap<>();
    /**
     * Counts join retries: retryJoin increments it and stops retrying at 3, and onJoinSuccess
     * resets it to 0.
     */
    public int retryCount;
    /**
     * Set only by onJoinSuccess and cleared by exitAudioRoom; enterAudioRoom returns early while
     * it is true.
     */
    public boolean joined;
    /**
     * onJoinSuccess applies this flag to the SDK again, so a remote mute chosen before a rejoin
     * still holds after the rejoin.
     */
    public boolean remoteAudioMuted;

    /**
     * Built around this controller and installed on trtcCloud in onEnter.
     */
    public TRTCCloudListener trtcListener = new RoomLiveTrtcListener(this);

    /**
     * Keys are user ids, and the seat controller looks each one up per seat; an empty map gives
     * every seat volume 0.
     */
    public final void updateSeatVolumes(Map<String, Integer> volumeMap) {
        activity.proxies.seatProxy.updateVolumes(volumeMap);
    }

    /**
     * Allows three delayed re-entries. Each one is scheduled 1000 ms later on the UI thread:
     * counts 0, 1 and 2 retry, and once the count reaches 3 the next failure only shows the final
     * toast with the error code.
     */
    public final void retryJoin(long errorCode) {
        if (retryCount < 3) {
            FileLogger.getInstance().log("Live", "joinAudioRoom failed: 重试");
            activity.runOnUiThreadDelayed(this::enterAudioRoom, 1000);
            activity.showToast("加入语音房间失败,正在重试：" + errorCode);
            retryCount++;
        } else {
            activity.showToast("加入语音房间失败：" + errorCode);
        }
    }

    /**
     * An exact 0 stays 0, and any other volume that truncates to 0 is raised to 1, so sound never
     * reads as silent. Example: 0.5 → 0.5^1.6 ≈ 0.33 → 32; 0.01 → ≈0.0006 → 0 → 1.
     */
    public int toVolumeLevel(float volume) {
        if (volume == 0) {
            return 0;
        }
        int value = (int) (volumeCurve.getInterpolation(volume) * 100);
        return value == 0 ? 1 : value;
    }

    //更新角色
    public void updateRole(boolean audience) {
        // The owner always becomes anchor and starts capture, whatever the flag says. Other users
        // switch role only, and their capture is started or stopped by setLocalMute. Exceptions
        // are logged and swallowed.
        try {
            if (activity.isOwner) {
                trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
                trtcCloud.startLocalAudio(getAudioQuality());
            } else {
                trtcCloud.switchRole(audience ? TRTCCloudDef.TRTCRoleAudience : TRTCCloudDef.TRTCRoleAnchor);
            }
            FileLogger.getInstance().log("Live", "updateRole isAudience:" + audience);
        } catch (Exception e) {
            LogUtil.log(e);
        }

    }

    @Override
    public void onEnter() {
        // setListener replaces any listener that was installed earlier on the shared instance.
        trtcCloud = TRTCCloud.sharedInstance(activity.getApplicationContext());
        trtcCloud.setListener(trtcListener);
    }

    @Override
    public void onExit() {
        // Leaving the page closes the dialog and clears volumes but does not leave the TRTC room;
        // exitAudioRoom does that separately.
        dismissDialog();
        volumeMap.clear();
    }

    public boolean isRemoteAudioMuted() {
        return remoteAudioMuted;
    }


    //直播语音质量
    public final int getAudioQuality() {
        // DEFAULT is the result when there is no setting bean, when the value is unrecognized, or
        // when reading the settings throws.
        int quality = TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT;
        try {
            UserSettingBean settingBean = UserDataManager.getInstance().getUserInfo().getSetting();
            if (settingBean != null) {
                int qualitySetting = settingBean.getLiveAudioQuality();
                // Folds settings 4 and 5 onto 2 and 3 so the branches below cover them. Example: 5
                // → 3 → MUSIC.
                if (qualitySetting == 4) {
                    qualitySetting = 2;
                } else if (qualitySetting == 5) {
                    qualitySetting = 3;
                }
                // Setting 0 chooses by network: MUSIC on Wi-Fi, DEFAULT otherwise.
                if (qualitySetting == 0) {
                    if (NetworkUtils.isWifi(activity)) {
                        quality = TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC;
                    } else {
                        quality = TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT;
                    }
                } else if (qualitySetting == 1) {
                    quality = TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH;
                } else if (qualitySetting == 2) {
                    quality = TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT;
                } else if (qualitySetting == 3) {
                    quality = TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return quality;
    }


    public void exitAudioRoom() {
        // exitRoom is sent only after a confirmed join, but the flag is cleared either way so a
        // later enterAudioRoom can proceed.
        if (trtcCloud != null && joined) {
            trtcCloud.exitRoom();
            LogUtil.log("leaveAudioRoom");
        }
        joined = false;
    }


    //加入语音房间
    public void enterAudioRoom() {
        // joined becomes true only in onJoinSuccess, so this check stops entry after a completed
        // join, not while a signature request or SDK entry is still pending.
        if (joined) {
            return;
        }
        // The subscription goes into the activity's disposables; a signature failure goes to
        // activity.handleError, not to retryJoin.
        activity.disposables.add(RoomRepository.getInstance()
                .getTxUserSig()
                .subscribe(txSigBean -> {
                    // The capture volume type is read from settings again on every entry attempt,
                    // before enterRoom.
                    applyVolumeType();

                    TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
                    trtcParams.sdkAppId = 0; // TRTC SDKAppID
                    trtcParams.userId = UserDataManager.getInstance().getUserInfo().get_id();
                    // roomId must be a numeric string that fits in an int for parseInt to succeed.
                    trtcParams.roomId = Integer.parseInt(activity.roomId);
                    trtcParams.userSig = txSigBean.getSig();
                    trtcCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VOICECHATROOM);
                }, throwable -> {
                    throwable.printStackTrace();
                    activity.handleError(throwable);
                }));
    }

    //登录语音房间成功
    public final void onJoinSuccess() {
        // Resetting the counter gives each later failure a fresh set of three retries.
        joined = true;
        retryCount = 0;
        FileLogger.getInstance().log("Live", "joinAudioRoom success");
        LogUtil.log("加入语音房间成功");

        trtcCloud.getAudioEffectManager().enableVoiceEarMonitor(false);

        //启动音量报告
        trtcCloud.enableAudioVolumeEvaluation(300);

        //设置默认状态
        trtcCloud.muteAllRemoteAudio(remoteAudioMuted);
    }

    //语音房间连接断开
    public final void showDisconnectDialog() {
        // The dialog is built once and reused, and it is shown only if not already visible, so
        // repeated disconnect events never open a second copy.
        if (tipDialog == null) {
            tipDialog = new CommonMsgDialog(activity).setContent("您与聊天室连接不稳定,请检查网络哦");
        }
        if (!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    //设置声音采集类型
    public final void applyVolumeType() {
        try {
            UserSettingBean settingBean = UserDataManager.getInstance().getUserInfo().getSetting();
            if (settingBean != null) {
                boolean liveMediaVolume = settingBean.isLiveMediaVolume();
                // The isLiveMediaVolume setting chooses media volume when true and VOIP (call)
                // volume when false.
                trtcCloud.getDeviceManager().setSystemVolumeType(liveMediaVolume ?
                        TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia :
                        TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeVOIP);//通话  媒体
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void muteSelfAudio() {
        try {
            // Acts only when the current user holds a seat, and a seat muted by an admin is
            // refused with a toast. The mute string from changeMute counts as muted unless it is
            // empty or "0": "1" mutes, "" or "0" unmutes.
            RoomSeatBean seatBean = activity.proxies.seatProxy.getMySeat();
            if (RoomSeatBean.hasOccupancy(seatBean)) {
                if (seatBean.isMuteWithAdmin()) {
                    activity.showToast("您已被禁麦");
                    return;
                }
                String mute = seatBean.changeMute(false);
                activity.videoHelper.muteUser(seatBean.getPos(), mute, seatBean.getUser().get_id());
                activity.proxies.seatProxy.setMicMuted(!TextUtils.isEmpty(mute) && !TextUtils.equals("0", mute));
            }
        } catch (Exception e) {
            FileLogger.getInstance().writeLog("Live", "muteSelfAudio 异常", e);
        }
    }

    //切换房间语音
    public void toggleRemoteAudio() {
        try {
            // Remote playback and the playout volume of music id 1000 change together: 0 when
            // muting, toVolumeLevel(0.5f) = 32 when unmuting.
            boolean mute = !remoteAudioMuted;
            trtcCloud.muteAllRemoteAudio(mute);
            trtcCloud.getAudioEffectManager().setMusicPlayoutVolume(1000, mute ? 0 : toVolumeLevel(0.5f));
            if (mute) {
                // The flag is updated only after both SDK calls return, so an exception leaves it
                // at its old value.
                remoteAudioMuted = true;
                activity.showToast("您已关闭房间语音");
                // An empty map makes updateVolumes pass 0 for every seat.
                updateSeatVolumes(new ArrayMap<>());
            } else {
                remoteAudioMuted = false;
                activity.showToast("您已打开房间语音");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    public void setLocalMute(boolean mute) {
        FileLogger.getInstance().log("Live", "muteAudio:" + mute);
        // The owner keeps capture running and toggles capture volume between 0 and 100. Other
        // users stop local audio or restart it at the quality from getAudioQuality.
        if (activity.isOwner) {
            trtcCloud.setAudioCaptureVolume(mute ? 0 : 100);
        } else {
            if (mute) {
                trtcCloud.stopLocalAudio();
            } else {
                trtcCloud.startLocalAudio(getAudioQuality());
            }
        }
        if (!mute) {
            // Audio permission is requested every time the mic is unmuted (code 9, VideoPubPermissionHandler).
            activity.requestPermissions(VideoPubPermissionHandler.permissions, 9);
        }
    }
}
