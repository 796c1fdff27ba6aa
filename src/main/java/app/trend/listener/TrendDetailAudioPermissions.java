/*
 * Runs the record-audio permission flow for the trend detail screen using the
 * PermissionsDispatcher helpers. A request either continues straight away, asks the activity to
 * show a rationale, or opens the system prompt. The result then comes back through
 * onPermissionResult. Both paths use request code 13, so the activity must forward that code's
 * result here for the flow to finish.
 */
package app.trend.listener;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

import java.lang.ref.WeakReference;

public final class TrendDetailAudioPermissions {
    public static final String[] permissions = new String[]{"android.permission.RECORD_AUDIO"};

    public static void requestRecordAudio(TrendDetailActivity target) {
        String[] perms = permissions;
        // If the permission is already held, the activity's action runs at once and no prompt is
        // shown.
        if (PermissionUtils.hasSelfPermissions(target, perms)) {
            target.stopVoiceRecord();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, perms)) {
            // The activity shows its rationale and later calls proceed or cancel on this request
            // object.
            target.requestRecordPermission(new TrendDetailAudioPermissions.RecordAudioPermissionRequest(target));
        } else {
            // Request code 13 must match the case in onPermissionResult, or the result will be
            // ignored.
            ActivityCompat.requestPermissions(target, perms, 13);
        }

    }

    public static void onPermissionResult(TrendDetailActivity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case 13:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.stopVoiceRecord();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                    target.onRecordAudioDenied();
                } else {
                    target.onRecordAudioRationale();
                }
            default:
        }
    }

    /**
     * Holds the activity weakly, so a rationale dialog that outlives the activity does not keep it
     * in memory. Both callbacks do nothing if the activity has already been collected.
     */
    private static final class RecordAudioPermissionRequest implements PermissionRequest {
        public final WeakReference<TrendDetailActivity> activityRef;

        public RecordAudioPermissionRequest(TrendDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            TrendDetailActivity activity = this.activityRef.get();
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, TrendDetailAudioPermissions.permissions, 13);
            }

        }

        @Override
        public void cancel() {
            TrendDetailActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.onRecordAudioRationale();
            }

        }
    }
}
