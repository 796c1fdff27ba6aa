/*
 * Runs the record-audio permission flow for the identify fragment. requestRecordPermission starts
 * recording at once when the permission is held. Otherwise it asks directly with request code 11,
 * or, when a rationale is due, hands the fragment a callback that repeats that request. The
 * fragment must pass its results to onRequestPermissionsResult, which then starts recording or
 * reports denial.
 */
package solromex.listeners;

import android.Manifest;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment;

import java.lang.ref.WeakReference;

public final class SolroMexPermissionHelper {

    public static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    public static void onRequestPermissionsResult(SolroMexIdentifyFragment host, int requestCode, int[] grantResults) {
        // Results for any other request code match no case and are ignored.
        switch (requestCode) {
            // request code used for the record-audio permission
            case 11:
                // On a grant, recording starts. A refusal that would still show a rationale counts
                // as a plain denial; otherwise the user chose not to be asked again.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    host.startRecording();
                } else if (PermissionUtils.shouldShowRequestPermissionRationale(host, PERMISSIONS)) {
                    host.onPermissionDenied();
                } else {
                    host.onPermissionNeverAsk();
                }
                break;
        }
    }

    public static void requestRecordPermission(SolroMexIdentifyFragment host) {
        if (PermissionUtils.hasSelfPermissions(host.requireActivity(), PERMISSIONS)) {
            host.startRecording();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(host, PERMISSIONS)) {
            host.requestRecordPermission(new SolroMexPermissionCallback(host));
        } else {
            host.requestPermissions(PERMISSIONS, 11);
        }
    }

    public static String[] getPermissions() {
        return PERMISSIONS;
    }

    private static final class SolroMexPermissionCallback implements PermissionRequest {

        /**
         * Held weakly so that a pending rationale prompt does not keep the fragment alive. Once
         * the fragment is collected, cancel and proceed return without doing anything.
         */
        public final WeakReference<SolroMexIdentifyFragment> fragmentRef;

        public SolroMexPermissionCallback(SolroMexIdentifyFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void cancel() {
            SolroMexIdentifyFragment fragment = fragmentRef.get();

            if (null == fragment) return;

            fragment.onPermissionDenied();
        }

        @Override
        public void proceed() {
            SolroMexIdentifyFragment fragment = fragmentRef.get();

            if (null == fragment) return;

            String[] permissions = getPermissions();

            fragment.requestPermissions(permissions, 11);
        }
    }
}
