/*
 * Runs the RECORD_AUDIO request for a game voice activity. requestAudio does one of three things:
 * it goes straight to onCreateExtra, it asks the activity to show a rationale through a weakly
 * held callback, or it requests the permission with code 5. The platform result must then be
 * routed into handlePermissionResult. That method acts only on code 5 and calls onCreateExtra on
 * grant, or one of two denial hooks. Every path reads the same AUDIO_PERMISSIONS array.
 */
package app.game.voice.listeners;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import android.Manifest;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameRoomInfo;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;

import java.lang.ref.WeakReference;

/**
 * 游戏房间的麦克风权限请求逻辑。
 */
public final class GamePermissionHelper {

    /** 需要申请的权限。 */
    public static final String[] AUDIO_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * 处理请求码 5 的麦克风权限请求结果：授予时调用 {@code onCreateExtra}，
     * 否则按是否需要展示理由给出相应提示。
     */
    public static <
            GameHolder extends GameVoiceBaseActivity.GameLayoutHolder,
            GameInfo extends GameRoomInfo,
            SeatBean extends GameSeatBean,
            SeatHolder extends BaseRvAdapter.BaseViewHolder2,
            GameAdapter extends BaseRvAdapter<SeatBean, SeatHolder>>
    void handlePermissionResult(
            GameVoiceBaseActivity<GameHolder, GameInfo, SeatBean, SeatHolder, GameAdapter> activity,
            int requestCode,
            int[] grantResult) {
        // Results with any other request code belong to other permission flows and are ignored.
        // The literal 5 must match the code used at both request sites.
        if (requestCode != 5) return;
        // PermissionsDispatcher's verifyPermissions is true only when every entry is granted.
        if (PermissionUtils.verifyPermissions(grantResult)) {
            activity.onCreateExtra();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, AUDIO_PERMISSIONS)) {
            // After a denial, a false rationale flag means the system will not prompt again. So
            // the never-ask-again hook runs instead of the plain denied one.
            activity.onRecordAudioNeverAskAgain();
        } else {
            activity.onRecordAudioDenied();
        }
    }

    /**
     * 检查是否拥有麦克风权限。
     * <ul>
     *   <li>已授权：直接调用 {@code onCreateExtra()}。</li>
     *   <li>需要展示理由：交给 activity 显示说明，确认后再发起请求。</li>
     *   <li>否则：直接以请求码 5 发起请求。</li>
     * </ul>
     */
    public static <
            GameHolder extends GameVoiceBaseActivity.GameLayoutHolder,
            GameInfo extends GameRoomInfo,
            SeatBean extends GameSeatBean,
            SeatHolder extends BaseRvAdapter.BaseViewHolder2,
            GameAdapter extends BaseRvAdapter<SeatBean, SeatHolder>>
    void requestAudio(GameVoiceBaseActivity<GameHolder, GameInfo, SeatBean, SeatHolder, GameAdapter> activity) {
        if (PermissionUtils.hasSelfPermissions(activity, AUDIO_PERMISSIONS)) {
            activity.onCreateExtra();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, AUDIO_PERMISSIONS)) {
            // The activity shows its explanation and later calls proceed or cancel on this
            // callback. The weak reference keeps the callback from holding a finished activity
            // alive.
            activity.showRecordAudioRationale(new WeakPermissionCallback<>(activity));
        } else {
            // The outcome arrives at the activity's onRequestPermissionsResult with code 5. It has
            // effect only if passed on to handlePermissionResult.
            ActivityCompat.requestPermissions(activity, AUDIO_PERMISSIONS, 5);
        }
    }

    /**
     * 返回需要申请的权限列表。
     */
    public static String[] getAudioPermissions() {
        return AUDIO_PERMISSIONS;
    }

    /**
     * 权限说明的回调，以弱引用持有 activity。
     */
    private static final class WeakPermissionCallback<
            GameHolder extends GameVoiceBaseActivity.GameLayoutHolder,
            GameInfo extends GameRoomInfo,
            SeatBean extends GameSeatBean,
            SeatHolder extends BaseRvAdapter.BaseViewHolder2,
            GameAdapter extends BaseRvAdapter<SeatBean, SeatHolder>>
            implements PermissionRequest {
        public final WeakReference<GameVoiceBaseActivity<GameHolder, GameInfo, SeatBean, SeatHolder, GameAdapter>> activityRef;

        WeakPermissionCallback(GameVoiceBaseActivity<GameHolder, GameInfo, SeatBean, SeatHolder, GameAdapter> activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            GameVoiceBaseActivity<GameHolder, GameInfo, SeatBean, SeatHolder, GameAdapter> activity = activityRef.get();
            // If the activity was collected before the user answered the rationale, proceed makes
            // no request.
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, getAudioPermissions(), 5);
        }

        @Override
        public void cancel() {
            GameVoiceBaseActivity<GameHolder, GameInfo, SeatBean, SeatHolder, GameAdapter> activity = activityRef.get();
            if (activity == null) return;
            // Cancelling the rationale is treated as a plain denial, not as never-ask-again.
            activity.onRecordAudioDenied();
        }
    }
}
