/*
 * Runs the RECORD_AUDIO permission flow for VoiceDetailActivity with PermissionsDispatcher's
 * PermissionUtils. requestAudioPermission starts recording at once if the permission is held.
 * Otherwise it either shows the activity's rationale with a PermissionRequest or asks the system
 * directly with request code 20. The activity must pass its permission results to
 * onPermissionResult, which acts only on code 20 and then either records or shows one of two
 * denial messages.
 */
package app.voice.detail.listener;

import androidx.core.app.ActivityCompat;


import permissions.dispatcher.PermissionUtils;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

import java.lang.ref.WeakReference;

public final class VoiceRecordPermissions {
    public static final String[] audioPermissions = {"android.permission.RECORD_AUDIO"};

    public static void onPermissionResult(VoiceDetailActivity target, int requestCode, int[] grantResults) {
        // Any other request code belongs to a different flow and is ignored.
        if (requestCode != 20) {
            return;
        }
        // When denied, shouldShowRequestPermissionRationale for the same permissions decides which
        // message appears.
        if (PermissionUtils.verifyPermissions(grantResults)) {
            target.startRecording();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, audioPermissions)) {
            target.showRecordPermissionDes();
        } else {
            target.showRecordPermissionTip();
        }
    }

    public static void requestAudioPermission(VoiceDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, audioPermissions)) {
            target.startRecording();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, audioPermissions)) {
            // The rationale UI receives a PermissionRequest, where proceed asks again with code 20
            // and cancel shows the tip.
            target.requestRecordAudioPermission(new PermissionRequest(target, null));
        } else {
            ActivityCompat.requestPermissions(target, audioPermissions, 20);
        }
    }

    public static String[] getAudioPermissions() {
        return audioPermissions;
    }

    private static final class PermissionRequest implements permissions.dispatcher.PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a finished activity alive, and proceed
         * and cancel do nothing once the activity has been collected.
         */
        public final WeakReference<VoiceDetailActivity> activityRef;

        public PermissionRequest(VoiceDetailActivity target, DetailPlaceholder placeholder) {
            this(target);
        }

        public PermissionRequest(VoiceDetailActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            VoiceDetailActivity target = this.activityRef.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, VoiceRecordPermissions.getAudioPermissions(), 20);
        }

        @Override
        public void cancel() {
            VoiceDetailActivity target = this.activityRef.get();
            if (target == null) {
                return;
            }
            target.showRecordPermissionTip();
        }
    }
}
