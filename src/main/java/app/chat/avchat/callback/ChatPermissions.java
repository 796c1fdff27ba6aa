/*
 * Runs the storage-then-audio permission chain for voice recording in a ChatBaseActivity. Holding
 * storage moves on to the activity's requestAudioPermission, and holding RECORD_AUDIO starts
 * recording. A missing permission is requested directly with code 3 (storage) or 2 (audio), or,
 * when Android wants a rationale, handed to the activity with a PermissionRequest whose proceed
 * issues that same request; onPermissionResult then continues the chain on a grant or shows a
 * denial message.
 */
package app.chat.avchat.callback;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import androidx.core.app.ActivityCompat;

import com.renverio.renverio.module.chat.ui.ChatBaseActivity;

import java.lang.ref.WeakReference;

public final class ChatPermissions {

    public static final String[] STORAGE_PERMISSIONS = {
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    public static final String[] AUDIO_PERMISSIONS = {
            "android.permission.RECORD_AUDIO"
    };

    // Request code 2 asks for audio recording, 3 for storage.
    public static void onPermissionResult(ChatBaseActivity activity, int requestCode, int[] grantResults) {
        // These codes must match those passed to ActivityCompat.requestPermissions below and in
        // each proceed; a result with any other code is ignored.
        switch (requestCode) {
            case 2: {
                // verifyPermissions needs every result granted; on denial, a false rationale check
                // (Android's answer once the user chose not to be asked again) picks
                // showRecordAudioDescription over showRecordAudioTip.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.startVoiceRecord();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, AUDIO_PERMISSIONS)) {
                    activity.showRecordAudioDescription();
                } else {
                    activity.showRecordAudioTip();
                }
                break;
            }
            case 3: {
                // A storage grant does not start recording itself; it goes on to the audio step,
                // matching the already-granted branch of requestStoragePermission.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.requestAudioPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                    activity.showStorageDeniedHint();
                } else {
                    activity.showStorageDenied();
                }
                break;
            }
            default:
                break;
        }
    }

    public static void requestStoragePermission(ChatBaseActivity activity) {
        // Already granted skips straight to the audio step; with no rationale needed the system
        // dialog opens at once with code 3, the code onPermissionResult expects for storage.
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.requestAudioPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            activity.requestStoragePermission(new StoragePermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 3);
        }
    }

    public static void requestAudioPermission(ChatBaseActivity activity) {
        // Same three-way choice as storage, ending in startVoiceRecord when RECORD_AUDIO is held
        // and using code 2 otherwise.
        if (PermissionUtils.hasSelfPermissions(activity, AUDIO_PERMISSIONS)) {
            activity.startVoiceRecord();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, AUDIO_PERMISSIONS)) {
            activity.requestRecordPermission(new AudioPermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, AUDIO_PERMISSIONS, 2);
        }
    }

    /**
     * Given to the activity during a storage rationale; proceed repeats the code-3 request and
     * cancel shows the storage denial.
     */
    private static final class StoragePermissionCallback implements PermissionRequest {

        /**
         * Weak, so a pending callback does not keep a finished activity reachable; once it is
         * cleared, proceed and cancel return without doing anything.
         */
        public final WeakReference<ChatBaseActivity> activityRef;

        public StoragePermissionCallback(ChatBaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            ChatBaseActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, ChatPermissions.getStoragePermissions(), 3);
        }

        @Override
        public void cancel() {
            ChatBaseActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showStorageDenied();
        }
    }

    /**
     * Audio counterpart: proceed requests with code 2, and cancel shows the same
     * showRecordAudioTip message used for a plain audio denial.
     */
    private static final class AudioPermissionCallback implements PermissionRequest {

        public final WeakReference<ChatBaseActivity> activityRef;

        public AudioPermissionCallback(ChatBaseActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            ChatBaseActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, ChatPermissions.getAudioPermissions(), 2);
        }

        @Override
        public void cancel() {
            ChatBaseActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showRecordAudioTip();
        }
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    public static String[] getAudioPermissions() {
        return AUDIO_PERMISSIONS;
    }
}
