/*
 * Runs the runtime permission flow for recording audio in the diary publish activity. If the
 * permission is already held, requestRecordAudio goes straight on to the activity's
 * stopRecordPanel. Otherwise it asks the activity to show a rationale through a
 * PermissionRequestImpl, or asks the system directly. The system's answer comes back through
 * onRequestPermissionsResult, and request code 4 links that answer to the request.
 */
package app.diary.listener;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;

import java.lang.ref.WeakReference;

public final class RecordAudioPermissions {
    public static final String[] recordPermissions = new String[]{Manifest.permission.RECORD_AUDIO};

    public static void requestRecordAudio(CouplingDiaryPublishActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, recordPermissions)) {
            target.stopRecordPanel();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, recordPermissions)) {
            target.onRecordAudioPermissionRequest(new RecordAudioPermissions.PermissionRequestImpl(target));
        } else {
            // Request code 4 must match the case in onRequestPermissionsResult, or the answer is
            // ignored.
            ActivityCompat.requestPermissions(target, recordPermissions, 4);
        }
    }

    public static void onRequestPermissionsResult(CouplingDiaryPublishActivity target, int requestCode,
                                                  int[] grantResults) {
        switch (requestCode) {
            case 4:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.stopRecordPanel();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, recordPermissions)) {
                    target.showRecordAudioPermissionDescription();
                } else {
                    target.showRecordAudioPermissionTip();
                }
                break;
            // Results with any other request code belong to other requests and are left alone.
            default:
        }
    }

    // Continues or abandons the request once the rationale has been shown.
    private static final class PermissionRequestImpl implements PermissionRequest {
        /**
         * A weak reference, so a pending rationale does not keep a finished activity alive; once
         * the activity is collected, both callbacks return without doing anything.
         */
        public final WeakReference<CouplingDiaryPublishActivity> weakTarget;

        public PermissionRequestImpl(CouplingDiaryPublishActivity activity) {
            this.weakTarget = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            CouplingDiaryPublishActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, RecordAudioPermissions.recordPermissions, 4);
        }

        @Override
        public void cancel() {
            CouplingDiaryPublishActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.showRecordAudioPermissionTip();
        }
    }
}
