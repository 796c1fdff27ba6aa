/*
 * Gates recording behind the RECORD_AUDIO runtime permission for the create activity. If the
 * permission is already held, recording starts at once. If the platform says a rationale is due,
 * the activity shows one with a callback; otherwise the permission is requested under code 21. The
 * activity must route its permission result back through onRequestPermissionsResult, which checks
 * that same code. A grant starts recording, a denial that can no longer be asked shows the
 * never-ask tip, and any other denial shows the ordinary tip.
 */
package app.tallalix.create;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.PermissionRequest;

import android.Manifest;

import com.renverio.renverio.module.tallalix.ui.TallaLixCreateActivity;

import java.lang.ref.WeakReference;

/**
 * 权限帮助类
 */
public final class PermissionHelper {


    public static final String[] RECORD_AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};


    public static void requestRecordPermission(TallaLixCreateActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, RECORD_AUDIO_PERMISSIONS)) {
            activity.startRecordIfLoggedIn();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, RECORD_AUDIO_PERMISSIONS)) {
            activity.showRecordPermissionRationale(new PermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, RECORD_AUDIO_PERMISSIONS, 21);
        }
    }


    public static String[] getPermissions() {
        return RECORD_AUDIO_PERMISSIONS;
    }


    public static void onRequestPermissionsResult(TallaLixCreateActivity activity,int requestCode, int[] grantResults) {
        if (requestCode == 21) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.startRecordIfLoggedIn();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, RECORD_AUDIO_PERMISSIONS)) {
                activity.showPermissionNeverAskTip();
            } else {
                activity.showRecordPermissionTip();
            }
        }
    }


    /**
     * Answers the rationale prompt. Proceed requests the permission under code 21 and cancel shows
     * the tip. It holds the activity weakly, so both return quietly if the activity is gone.
     */
    private static final class PermissionCallback implements PermissionRequest {


        public final WeakReference<TallaLixCreateActivity> activityRef;


        public PermissionCallback(TallaLixCreateActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }


        @Override
        public void proceed() {
            TallaLixCreateActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getPermissions(), 21);
        }


        @Override
        public void cancel() {
            TallaLixCreateActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showRecordPermissionTip();
        }


    }


}
