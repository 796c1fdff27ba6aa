/*
 * Runs the camera and storage permission flows for the image-picking activity through the
 * PermissionsDispatcher helpers. Each request method reports a grant at once, shows the activity's
 * rationale with a callback, or asks the system with request code 6 for camera or 7 for storage.
 * The activity has to forward its permission results to onRequestPermissionsResult, which maps
 * those two codes back to granted, denied or never-ask-again callbacks. On proceed, the rationale
 * callbacks reissue the same request with the same code.
 */
package app.core.ui.widget.imagepicker.actions;

import androidx.core.app.ActivityCompat;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import java.lang.ref.WeakReference;

public final class PickImagePermissions {
    /**
     * Each array holds one permission, and the same array is used for the check, the rationale
     * test and the request, so adding a permission here extends all three.
     */
    public static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};
    public static final String[] STORAGE_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Order matters: an already granted permission skips every dialog, and the rationale is
     * offered only when the platform reports the user has denied before.
     */
    public static void requestCamera(final PickImageActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, getCameraPermissions())) {
            activity.onCameraPermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, getCameraPermissions())) {
            activity.showCameraRationale(new CameraPermissionCallback(activity));
        } else {
            // Code 6 must match the case in onRequestPermissionsResult and the code reissued by
            // CameraPermissionCallback.proceed, or the result reaches no callback.
            ActivityCompat.requestPermissions(activity, getCameraPermissions(), 6);
        }
    }

    public static void requestStorage(final PickImageActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, getStoragePermissions())) {
            activity.onStoragePermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, getStoragePermissions())) {
            activity.showStorageRationale(new StoragePermissionCallback(activity));
        } else {
            // Code 7 pairs with the storage case in onRequestPermissionsResult and with
            // StoragePermissionCallback.proceed.
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), 7);
        }
    }

    public static String[] getCameraPermissions() {
        return PickImagePermissions.CAMERA_PERMISSIONS;
    }

    public static String[] getStoragePermissions() {
        return PickImagePermissions.STORAGE_PERMISSIONS;
    }

    /**
     * Request codes other than 6 and 7 are ignored. When the grant check on grantResults fails,
     * the shouldShowRequestPermissionRationale check picks between the denied callback and the never-ask-again callback.
     */
    public static void onRequestPermissionsResult(final PickImageActivity activity, final int requestCode, final int[] grantResults) {
        switch (requestCode) {
            case 6:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onCameraPermissionGranted();
                } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, getCameraPermissions())) {
                    activity.onCameraPermissionDenied();
                } else {
                    activity.onCameraNeverAskAgain();
                }
                break;
            case 7:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onStoragePermissionGranted();
                } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, getStoragePermissions())) {
                    activity.onStoragePermissionDenied();
                } else {
                    activity.onStorageNeverAskAgain();
                }
                break;
        }
    }

    /**
     * Handed to the activity's rationale UI: proceed re-requests camera access with code 6 and
     * cancel reports a denial. The activity is held weakly so a pending rationale does not keep a
     * finished activity alive, and each method returns without effect once it has been collected.
     */
    private static final class CameraPermissionCallback implements PermissionRequest {
        public final WeakReference<PickImageActivity> activityRef;

        public CameraPermissionCallback(final PickImageActivity activity) {
            this.activityRef = new WeakReference<PickImageActivity>(activity);
        }

        @Override
        public void cancel() {
            final PickImageActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onCameraPermissionDenied();
        }

        @Override
        public void proceed() {
            final PickImageActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getCameraPermissions(), 6);
        }
    }

    /**
     * Storage counterpart of CameraPermissionCallback, using code 7 on proceed and the storage
     * denied callback on cancel, with the same weak-reference guard.
     */
    private static final class StoragePermissionCallback implements PermissionRequest {
        public final WeakReference<PickImageActivity> activityRef;

        public StoragePermissionCallback(final PickImageActivity activity) {
            this.activityRef = new WeakReference<PickImageActivity>(activity);
        }

        @Override
        public void cancel() {
            final PickImageActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStoragePermissionDenied();
        }

        @Override
        public void proceed() {
            final PickImageActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), 7);
        }
    }
}
