/*
 * Checks and requests the camera and record-audio permissions for ChatAvchatActivity and routes
 * each outcome back to it. requestCameraPermission and requestAudioPermission either call the
 * activity's next step straight away when the permission is held, hand it a PermissionRequest so
 * it can show a rationale first, or ask the system directly. The system's answer must then be
 * passed to handlePermissionResult, which matches the request code used here and picks grant, tip
 * or denied handling.
 */
package app.chat.avchat.callback;

import androidx.core.app.ActivityCompat;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class AvchatPermissionHelper {

    /**
     * Both arrays are shared by every request made here and are returned as is by their getters.
     */
    public static final String[] cameraPermissions = {"android.permission.CAMERA"};
    public static final String[] audioPermissions = {"android.permission.RECORD_AUDIO"};

    /**
     * Given to the activity when a camera rationale should be shown; proceed asks the system with
     * request code 0 and cancel shows the camera tip. The weak reference lets the activity be
     * collected if the rationale outlives it, in which case both calls do nothing.
     */
    private static final class CameraPermissionCallback implements PermissionRequest {

        public final WeakReference<ChatAvchatActivity> activityRef;

        public CameraPermissionCallback(ChatAvchatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            ChatAvchatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getCameraPermissions(), 0);
        }

        @Override
        public void cancel() {
            ChatAvchatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onCameraTip();
        }
    }

    /**
     * Record-audio counterpart of CameraPermissionCallback, using request code 1 and the
     * record-audio tip.
     */
    private static final class AudioPermissionCallback implements PermissionRequest {

        public final WeakReference<ChatAvchatActivity> activityRef;

        public AudioPermissionCallback(ChatAvchatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            ChatAvchatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getAudioPermissions(), 1);
        }

        @Override
        public void cancel() {
            ChatAvchatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onRecordAudioTip();
        }
    }

    public static String[] getCameraPermissions() {
        return cameraPermissions;
    }

    public static String[] getAudioPermissions() {
        return audioPermissions;
    }

    /**
     * Three outcomes: already granted goes straight to switchToLocalVideo; a rationale case hands
     * a CameraPermissionCallback to the activity, which decides when to proceed or cancel;
     * otherwise the system dialog opens at once with code 0.
     */
    public static void requestCameraPermission(ChatAvchatActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, getCameraPermissions())) {
            activity.switchToLocalVideo();
            return;
        }
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, getCameraPermissions())) {
            activity.requestCameraPermission(new CameraPermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, getCameraPermissions(), 0);
        }
    }

    /**
     * Same flow as requestCameraPermission, with initCall as the granted action and code 1, so
     * handlePermissionResult treats the answer as the audio request.
     */
    public static void requestAudioPermission(ChatAvchatActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, getAudioPermissions())) {
            activity.initCall();
            return;
        }
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, getAudioPermissions())) {
            activity.requestRecordAudioPermission(new AudioPermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, getAudioPermissions(), 1);
        }
    }

    // Request code 0 is the camera request, 1 the record-audio request.
    public static void handlePermissionResult(ChatAvchatActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == 0) {
            // verifyPermissions passes only when every entry in grantResults is granted.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.switchToLocalVideo();
            } else {
                // After a refusal, a rationale still being wanted means the user has not blocked
                // future prompts, so the softer tip is shown; otherwise onCameraDenied handles a
                // permission the system will no longer ask for.
                if (PermissionUtils.shouldShowRequestPermissionRationale(activity, getCameraPermissions())) {
                    activity.onCameraTip();
                } else {
                    activity.onCameraDenied();
                }
            }
        } else if (requestCode == 1) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.initCall();
            } else {
                if (PermissionUtils.shouldShowRequestPermissionRationale(activity, getAudioPermissions())) {
                    activity.onRecordAudioTip();
                } else {
                    activity.onRecordAudioDenied();
                }
            }
        }
    }
}
