/*
 * Drives the camera and microphone permission requests for the capture screen, with three outcomes
 * for each. If the permission is already held, control goes back to the activity. If a rationale
 * is needed, the activity is asked to show one and is given a listener. Otherwise the system
 * dialog opens. The system answer returns through onRequestPermissionsResult, which the activity
 * must forward, and request codes 18 for camera and 19 for audio must match between the requests
 * and that switch.
 */
package app.ui.callback;

import androidx.core.app.ActivityCompat;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import android.Manifest;

import com.renverio.renverio.module.other.ui.VideoCaptureActivity;

import java.lang.ref.WeakReference;

/**
 * 拍摄所需的相机与录音权限申请及结果处理。
 */
public final class CapturePermissions {

    /**
     * These single-permission arrays are used both for the checks and for the requests. The
     * getters return these same instances.
     */
    public static final String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA};

    public static final String[] RECORD_AUDIO_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO};

    public static String[] getCameraPermissions() {
        return CAMERA_PERMISSIONS;
    }

    public static String[] getRecordAudioPermissions() {
        return RECORD_AUDIO_PERMISSIONS;
    }

    /**
     * When camera access is already held, this calls the activity's requestCameraPermissions
     * directly. The result handler makes the same call after a later grant under code 18.
     */
    public static void requestCameraPermission(VideoCaptureActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
            activity.requestCameraPermissions();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
            activity.requestCameraPermission(new CameraRationaleListener(activity));
        } else {
            ActivityCompat.requestPermissions(
                    activity, CAMERA_PERMISSIONS, 18);
        }
    }

    /**
     * A microphone permission that is already held leads straight to initCapture, just as a later
     * grant under code 19 does.
     */
    public static void requestRecordAudioPermission(VideoCaptureActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, RECORD_AUDIO_PERMISSIONS)) {
            activity.initCapture();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, RECORD_AUDIO_PERMISSIONS)) {
            activity.requestAudioPermission(new RecordAudioRationaleListener(activity));
        } else {
            ActivityCompat.requestPermissions(
                    activity, RECORD_AUDIO_PERMISSIONS, 19);
        }
    }

    /**
     * Any request code other than 18 or 19 is ignored. After a denial, a false rationale check
     * means the user chose not to be asked again, so the denied callback runs instead of another
     * rationale.
     */
    public static void onRequestPermissionsResult(VideoCaptureActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 19:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.initCapture();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, RECORD_AUDIO_PERMISSIONS)) {
                    activity.onRecordAudioDenied();
                } else {
                    activity.showRecordAudioRationale();
                }
                break;
            case 18:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.requestCameraPermissions();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
                    activity.onCameraDenied();
                } else {
                    // 未勾选不再提醒表示拒绝了，再次提示
                    activity.showCameraRationale();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handed to the activity while it shows the camera rationale. proceed reopens the system
     * request under code 18, and cancel shows the rationale again. The activity is held weakly,
     * and both methods do nothing once it has been collected.
     */
    private static final class CameraRationaleListener implements PermissionRequest {

        public final WeakReference<VideoCaptureActivity> activityRef;

        public CameraRationaleListener(VideoCaptureActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            VideoCaptureActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(
                    activity, getCameraPermissions(), 18);
        }

        @Override
        public void cancel() {
            VideoCaptureActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showCameraRationale();
        }
    }

    /**
     * The audio counterpart of the camera listener: it uses code 19 and the record-audio
     * rationale, and it also does nothing once the weakly held activity is gone.
     */
    private static final class RecordAudioRationaleListener implements PermissionRequest {

        public final WeakReference<VideoCaptureActivity> activityRef;

        public RecordAudioRationaleListener(VideoCaptureActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            VideoCaptureActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(
                    activity,
                    getRecordAudioPermissions(),
                    19);
        }

        @Override
        public void cancel() {
            VideoCaptureActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showRecordAudioRationale();
        }
    }
}
