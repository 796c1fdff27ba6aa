/*
 * Runtime permission flow for microphone access before a voice comment is recorded.
 * requestRecordPermission calls the activity's granted handler at once if RECORD_AUDIO is already
 * held. If a rationale is due, it first asks the activity to explain; otherwise it requests the
 * permission with code 12. onPermissionResult acts only on code 12 and routes the result to the
 * granted, never-ask or tip handler.
 */
package app.trend.listener;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import android.Manifest;

import com.renverio.renverio.module.trend.ui.TrendCommentActivity;

import java.lang.ref.WeakReference;

/**
 * Permission flow for recording audio comments.
 */
public final class TrendCommentPermissions {

    public static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO
    };

    public static void requestRecordPermission(TrendCommentActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.onRecordPermissionGranted();
            return;
        }

        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
            activity.confirmRecordPermission(new PermissionRequestCallback(activity));
        } else {
            // Request code 12 must match the check in onPermissionResult, or the result is
            // ignored.
            ActivityCompat.requestPermissions(activity, PERMISSIONS, 12);
        }
    }

    public static String[] getPermissions() {
        return PERMISSIONS;
    }

    public static void onPermissionResult(TrendCommentActivity activity,
                                          int requestCode,
                                          int[] grantResults) {
        if (requestCode != 12) {
            return;
        }

        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.onRecordPermissionGranted();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
            activity.onRecordPermissionNeverAsk();
        } else {
            activity.showRecordPermissionTip();
        }
    }

    private static final class PermissionRequestCallback implements PermissionRequest {

        /**
         * Held weakly, so a pending rationale prompt does not keep a closed activity alive;
         * proceed and cancel do nothing once it is gone.
         */
        public final WeakReference<TrendCommentActivity> activityRef;

        public PermissionRequestCallback(TrendCommentActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            TrendCommentActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getPermissions(), 12);
        }

        @Override
        public void cancel() {
            TrendCommentActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showRecordPermissionTip();
        }
    }
}
