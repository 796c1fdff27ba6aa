/*
 * Drives the record-audio runtime permission flow for the live room fragment.
 * requestAudioPermission either continues at once when the permission is held, shows a rationale,
 * or requests directly; onRequestPermissionsResult handles the system reply. Every granted path
 * ends in the fragment's onStopHook.
 */
package app.room.listener;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;

import java.lang.ref.WeakReference;

public final class LiveAudioPermission {
    public static final String[] PERMISSIONS = new String[]{"android.permission.RECORD_AUDIO"};

    public static String[] getPermissions() {
        return PERMISSIONS;
    }

    public static void onRequestPermissionsResult(RoomLiveFragment target, int requestCode, int[] grantResults) {
        // 8 is the record-audio request code
        switch (requestCode) {
            case 8:
                // Every result must be granted. Otherwise, a denial with no rationale due is
                // treated as permanent ("don't ask again") and gets the permission tip, while an
                // ordinary denial gets the denied tip.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onStopHook();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                    target.showRecordAudioPermissionTip();
                } else {
                    target.showRecordAudioDeniedTip();
                }
                break;
            default:
                break;
        }
    }

    public static void requestAudioPermission(RoomLiveFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSIONS)) {
            target.onStopHook();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
            // When a rationale is due, the fragment shows it. The callback then either re-requests
            // with code 8 or shows the denied tip.
            target.requestRecordAudioPermission(new WeakPermissionCallback(target));
        } else {
            target.requestPermissions(PERMISSIONS, 8);
        }
    }

    private static final class WeakPermissionCallback implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a destroyed fragment alive. Both
         * callbacks return quietly once the fragment has been collected.
         */
        public final WeakReference<RoomLiveFragment> fragmentRef;

        public WeakPermissionCallback(RoomLiveFragment target) {
            fragmentRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            RoomLiveFragment target = fragmentRef.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(LiveAudioPermission.getPermissions(), 8);
        }

        @Override
        public void cancel() {
            RoomLiveFragment target = fragmentRef.get();
            if (target == null) {
                return;
            }
            target.showRecordAudioDeniedTip();
        }
    }
}
