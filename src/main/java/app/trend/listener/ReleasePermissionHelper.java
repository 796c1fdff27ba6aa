/*
 * Runs the record-audio permission flow for the release screen. requestRecordPermission starts
 * recording at once if the permission is granted, shows a rationale if the platform asks for one,
 * and otherwise requests it; onRequestPermissionsResult then finishes the flow. Both requests use
 * request code 15, and the result handler ignores any other code, so the codes must stay equal.
 * The rationale callback holds the activity weakly, so a pending dialog does not keep a finished
 * activity alive.
 */
package app.trend.listener;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;

import java.lang.ref.WeakReference;

public final class ReleasePermissionHelper {
    public static final String[] RECORD_AUDIO_PERMISSIONS = new String[] { "android.permission.RECORD_AUDIO" };

    public static void onRequestPermissionsResult(final TrendReleaseActivity activity, final int requestCode, final int[] grantResults) {
        if (requestCode != 15) {
            return;
        }
        // A denial with no rationale to show after a request is read as never-ask-again, and a
        // denial with a rationale available is a plain denial.
        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.startRecord();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, RECORD_AUDIO_PERMISSIONS)) {
            activity.onRecordAudioNeverAskAgain();
        } else {
            activity.onRecordAudioDenied();
        }
    }

    public static void requestRecordPermission(final TrendReleaseActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, RECORD_AUDIO_PERMISSIONS)) {
            activity.startRecord();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, RECORD_AUDIO_PERMISSIONS)) {
            activity.showRecordAudioRationale(new WeakPermissionCallback(activity, null));
        } else {
            ActivityCompat.requestPermissions(activity, RECORD_AUDIO_PERMISSIONS, 15);
        }
    }

    // -- synthetic accessor --
    public static String[] getPermissions() {
        return ReleasePermissionHelper.RECORD_AUDIO_PERMISSIONS;
    }

    /**
     * Given to the activity's rationale dialog. proceed sends the real permission request and
     * cancel reports a denial.
     */
    private static final class WeakPermissionCallback implements PermissionRequest {
        public final WeakReference<TrendReleaseActivity> activityRef;

        /**
         * Ignores the holder argument and delegates to the one-argument constructor.
         */
        public WeakPermissionCallback(final TrendReleaseActivity activity, final ReleaseStubHolder holder) {
            this(activity);
        }

        public WeakPermissionCallback(final TrendReleaseActivity activity) {
            activityRef = new WeakReference<TrendReleaseActivity>(activity);
        }

        @Override
        public void proceed() {
            // Returns quietly if the activity has been collected, so neither proceed nor cancel
            // acts on a screen that is gone.
            final TrendReleaseActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, ReleasePermissionHelper.getPermissions(), 15);
        }

        @Override
        public void cancel() {
            final TrendReleaseActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onRecordAudioDenied();
        }
    }
}
