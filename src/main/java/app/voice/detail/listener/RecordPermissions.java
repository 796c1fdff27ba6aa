/*
 * Gates a call to the activity's stopRecord behind the record-audio permission.
 * requestRecordPermission either calls it at once, shows a rationale whose callback later asks the
 * system, or asks the system directly. The activity must pass the system's answer to
 * handlePermissionResult, which calls stopRecord on grant or reports the denial. Request code 22
 * links the request to its result.
 */
package app.voice.detail.listener;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import com.renverio.renverio.module.voice.ui.VoiceRecordActivity;

import java.lang.ref.WeakReference;

public final class RecordPermissions {
    public static final String[] permissions = {Manifest.permission.RECORD_AUDIO};

    /**
     * Results for any other request code are ignored, so the activity can forward every permission
     * result here.
     */
    public static void handlePermissionResult(VoiceRecordActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 22:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.stopRecord();
                    return;
                }
                // After a denial, a true rationale check means the user can still be asked again,
                // while false is reported as never ask.
                if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
                    activity.onPermissionDenied();
                    return;
                } else {
                    activity.onPermissionNeverAsk();
                    return;
                }
            default:
                return;
        }
    }

    public static void requestRecordPermission(VoiceRecordActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.stopRecord();
            return;
        }
        // On the rationale path the request waits until the activity calls proceed or cancel on
        // the callback.
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            activity.showRationale(new PermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 22);
        }
    }

    /** Continues or aborts the permission request after the rationale was shown. */
    private static final class PermissionCallback implements PermissionRequest {
        /**
         * The reference is weak so a lingering callback does not keep the activity alive; once it
         * is cleared, proceed and cancel do nothing.
         */
        public final WeakReference<VoiceRecordActivity> activityRef;

        public PermissionCallback(VoiceRecordActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
            VoiceRecordActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onPermissionDenied();
        }

        @Override
        public void proceed() {
            VoiceRecordActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // This uses the same request code as the direct path, so the result reaches the
            // handled case.
            ActivityCompat.requestPermissions(activity, getPermissions(), 22);
        }
    }

    public static String[] getPermissions() {
        return permissions;
    }
}
