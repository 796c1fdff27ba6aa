/*
 * Runs the fine-location permission flow for the trend list fragment. The request either loads
 * straight away, shows a rationale first, or asks the system directly. The later permission result
 * is then mapped to loading, to a denial, or to a tip. Both the direct request and the rationale
 * path use request code 14, and results carrying any other code are ignored. The rationale
 * callback holds the fragment weakly, so an answer that arrives after the fragment is gone does
 * nothing.
 */
package app.trend.listener;

import android.Manifest;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import com.renverio.renverio.module.trend.ui.TrendListFragment;

import java.lang.ref.WeakReference;

public final class TrendLocationPermission {

    public static final String[] LOCATION_PERMISSIONS;

    static {
        LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    public static String[] getLocationPermissions() {
        return LOCATION_PERMISSIONS;
    }

    public static void requestLocationPermission(TrendListFragment fragment) {
        // If the permission is already granted, no prompt is shown and the fragment goes straight
        // to checkLocationAndLoad.
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), LOCATION_PERMISSIONS)) {
            fragment.checkLocationAndLoad();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, LOCATION_PERMISSIONS)) {
            // Android reports that a reason should be shown first, so the fragment displays it and
            // answers through the weak callback below.
            fragment.requestLocationPermission(new WeakPermissionCallback(fragment));
        } else {
            fragment.requestPermissions(LOCATION_PERMISSIONS, 14);
        }
    }

    public static void onPermissionResult(TrendListFragment fragment, int requestCode, int[] grantResults) {
        if (requestCode == 14) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                fragment.checkLocationAndLoad();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, LOCATION_PERMISSIONS)) {
                fragment.onLocationPermissionDenied();
            } else {
                fragment.showLocationPermissionTip();
            }
        }
    }

    private static final class WeakPermissionCallback implements PermissionRequest {

        public final WeakReference<TrendListFragment> fragmentRef;

        public WeakPermissionCallback(TrendListFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            TrendListFragment fragment = this.fragmentRef.get();
            // A null reference means the fragment has been collected, so the answer is dropped.
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(TrendLocationPermission.getLocationPermissions(), 14);
        }

        @Override
        public void cancel() {
            TrendListFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.showLocationPermissionTip();
        }
    }
}
