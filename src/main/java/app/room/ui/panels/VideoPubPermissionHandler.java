/*
 * Handles the record-audio permission result for the video publishing activity. It splits into
 * three outcomes: granted, denied for good, or denied but still allowed to be asked again.
 */
package app.room.ui.panels;

import permissions.dispatcher.PermissionUtils;

import android.Manifest;

import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;

public final class VideoPubPermissionHandler {
    public static final String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
    };

    public static void handlePermissionResult(RoomVideoPubActivity activity, int requestCode, int[] grantResults) {
        // Only request code 9 is answered here; results for any other code fall through without a
        // call to the activity.
        if (requestCode == 9) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                // 权限被接受
                activity.onRecordPermissionGranted();
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
                    // 权限被拒绝，不再提醒
                    activity.showRecordPermissionTip();
                } else {
                    // 权限被拒绝，可再次提醒
                    activity.onRecordPermissionDenied();
                }
            }
        }
    }
}
