/*
 * Runs the camera permission flow for the report screen before a photo is picked.
 * checkCameraPermission calls pickPhoto at once, shows a rationale through a callback, or asks the
 * system. The activity must pass the system's answer to onCameraPermissionResult, which ends in
 * pickPhoto, a denial handler or a tip. The rationale callback holds the activity weakly.
 */
package app.user.callback;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import android.Manifest;

import com.renverio.renverio.module.user.ui.UserReportActivity;

import java.lang.ref.WeakReference;

/**
 * 举报页相机权限帮助类
 */
public final class ReportPermissionHelper {
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    public static String[] getPermissions() {
        return CAMERA_PERMISSIONS;
    }

    /**
     * When the permission is already granted, pickPhoto runs right away and no request is made.
     */
    public static void checkCameraPermission(UserReportActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
            activity.pickPhoto();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
            activity.showCameraRationale(new WeakPermissionCallback(activity));
        } else {
            // Request code 17 is also used in proceed and checked in onCameraPermissionResult.
            // Results sent with any other code are ignored.
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, 17);
        }
    }

    public static void onCameraPermissionResult(UserReportActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == 17) {
            // verifyPermissions must see every entry granted.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.pickPhoto();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, getPermissions())) {
                activity.onCameraPermissionDenied();
            } else {
                activity.showCameraTip();
            }
        }
    }

    /**
     * The activity is held weakly so a rationale left on screen does not keep a finished activity
     * alive.
     */
    private static final class WeakPermissionCallback implements PermissionRequest {
        public final WeakReference<UserReportActivity> activityRef;

        public WeakPermissionCallback(UserReportActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            UserReportActivity activity = activityRef.get();
            // If the activity has been collected, the user's choice is dropped and nothing
            // happens.
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, getPermissions(), 17);
        }

        @Override
        public void cancel() {
            UserReportActivity activity = activityRef.get();
            if (activity == null) return;
            activity.showCameraTip();
        }
    }
}
