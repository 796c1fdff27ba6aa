/*
 * Receives TRTC engine callbacks for a live room and turns them into controller actions. A lost
 * connection opens a disconnect dialog and a recovered one closes it. Room entry either completes
 * the join or retries it. Speaker volume reports keep the controller's volumeMap current before
 * the seats are refreshed. Errors and warnings go to the file log under the "Live" tag with the
 * room id, and two warning codes also raise a tip.
 */
package app.room.ui.panels;

import app.common.util.FileLogger;
import app.main.core.module.room.videopub.RoomAudioController;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.Set;

/**
 * Relays TRTC callbacks to the controller. Dialog and volume work is posted through
 * postOnUiThread, but onWarning shows its tips directly.
 */
public class RoomLiveTrtcListener extends TRTCCloudListener {
  public final RoomAudioController controller;

  @Override
  public void onConnectionLost() {
    super.onConnectionLost();
    FileLogger.getInstance().log("Live", "onConnectionLost");
    // Dialog work is posted to the UI thread because this callback is not assumed to arrive on it.
    controller.activity.postOnUiThread(()->{
          // 断开连接，弹框提示
          controller.showDisconnectDialog();
        });
  }

  @Override
  public void onConnectionRecovery() {
    super.onConnectionRecovery();
    FileLogger.getInstance().log("Live", "onConnectionRecovery");
    controller.activity.postOnUiThread(()->{
          // 连接已恢复
          controller.dismissDialog();
        });
  }

  @Override
  public void onEnterRoom(long result) {
    super.onEnterRoom(result);
    // An entry result that arrives after the activity is destroyed is dropped, so no join or retry
    // runs on a closed screen.
    if (controller.activity.isDestroyed()) {
      return;
    }
    controller.activity.postOnUiThread(()->{
          // A result above zero counts as a successful entry. Zero or a negative value is handed
          // to retryJoin unchanged.
          if (result > 0) {
            // 加入成功
            controller.onJoinSuccess();
          } else {
            controller.retryJoin(result);
          }
        });
  }

  @Override
  public void onError(int errCode, String errMsg, Bundle extraInfo) {
    super.onError(errCode, errMsg, extraInfo);
    FileLogger.getInstance().log("Live", "mTRTCCloudListener onError:" + controller.activity.roomId + " code:" + errCode + " msg:" + errMsg);
  }

  @Override
  public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
    super.onUserVoiceVolume(userVolumes, totalVolume);
    controller.activity.postOnUiThread(()->{
          // The threshold 30 separates speaking from quiet. Example: user A reported at 50 is
          // stored. A later report of A at 10 finds A already in the map, so A is removed. A user
          // first seen at 10 is stored once and shown at that level.
          for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
            boolean whenIdel = info.volume < 30;
            if (controller.volumeMap.containsKey(info.userId) && whenIdel) {
              controller.volumeMap.remove(info.userId);
            } else {
              controller.volumeMap.put(info.userId, info.volume);
            }
          }
          controller.updateSeatVolumes(controller.volumeMap);

          // After the seats are updated, entries below 30 are cleared, so a quiet level is shown
          // for only one report.
          for(String userId:(Set<String>) controller.volumeMap.keySet()){
            Integer integer = (Integer) controller.volumeMap.get(userId);
            if(integer != null && integer < 30) {
              controller.volumeMap.remove(userId);
            }
          }
        });
  }

  @Override
  public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    super.onWarning(warningCode, warningMsg, extraInfo);

    // Only these two codes show a tip through roomManager. Every warning, including these two, is
    // still logged below.
    if(warningCode == 1204) {
      controller.activity.proxies.roomManager.showMessage("音频采集设备不可用");
    }else if (warningCode == 1205) {
      controller.activity.proxies.roomManager.showMessage("音频播放设备不可用");
    }

    FileLogger.getInstance().log("Live", "mTRTCCloudListener onWarning:" + controller.activity.roomId + " code:" + warningCode + " msg:" + warningMsg);
  }

  public RoomLiveTrtcListener(RoomAudioController controller){
    this.controller = controller;
  }
}
