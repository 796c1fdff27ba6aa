/*
 * Drives the fine-location permission flow for the harassment settings activity.
 * requestLocationPermission does one of three things: it calls straight into the activity when the
 * permission is already held, shows the activity's rationale with a LocationPermissionRequest, or
 * asks the system. onRequestPermissionsResult then routes the outcome back to the activity.
 */
package app.setting.listener;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;

import permissions.dispatcher.PermissionUtils;

import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity;

import java.lang.ref.WeakReference;

public final class HarassmentLocationPermission
{
    public static final String[] locationPermissions = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Order matters: a held permission wins, then a due rationale, then a direct system request.
     * Example: permission not held but rationale due, so the activity gets a request object, and
     * the system dialog opens only once proceed runs.
     */
    public static void requestLocationPermission(SettingHarassmentActivity activity)
    {
        if (PermissionUtils.hasSelfPermissions(activity, locationPermissions)) {
            activity.requestLocationPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
            activity.showLocationRationale(new LocationPermissionRequest(activity));
        } else {
            // Code 10 must match the check in onRequestPermissionsResult and the one in proceed,
            // or the result is ignored.
            ActivityCompat.requestPermissions(activity, locationPermissions, 10);
        }
    }

    public static void onRequestPermissionsResult(SettingHarassmentActivity activity, int requestCode, int[] grantResults)
    {
        // Results with any other request code are left alone.
        if (requestCode == 10) {
            if (!PermissionUtils.verifyPermissions(grantResults)) {
                // When denied, a false rationale flag leads to the description and a true one to
                // the tip.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
                    activity.showLocationPermissionDescription();
                } else {
                    activity.showLocationPermissionTip();
                }
            } else {
                activity.requestLocationPermission();
            }
        }
    }

    public static String[] getLocationPermissions()
    {
        return locationPermissions;
    }

    private static final class LocationPermissionRequest implements PermissionRequest
    {
        /**
         * Held weakly so a pending request does not keep the activity alive; cancel and proceed do
         * nothing once it is gone.
         */
        public final WeakReference<SettingHarassmentActivity> activityRef;

        public LocationPermissionRequest(SettingHarassmentActivity activity)
        {
            this.activityRef = new WeakReference<SettingHarassmentActivity>(activity);
        }

        @Override
        public void cancel()
        {
            SettingHarassmentActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showLocationPermissionTip();
        }

        @Override
        public void proceed()
        {
            SettingHarassmentActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getLocationPermissions(), 10);
        }
    }
}
