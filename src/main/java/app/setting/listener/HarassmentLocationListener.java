/*
 * On a location fix, uploads its latitude and longitude through the user repository, stores the
 * current time in preferences once the upload succeeds, and stops location requests so no further
 * fixes arrive.
 */
package app.setting.listener;

import app.common.manager.AppPrefs;
import app.repository.transform.UserRepository;
import com.app.core.util.location.LocationCallback;
import com.app.core.util.location.RequestScheduler;

import android.location.Location;

import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity;

public class HarassmentLocationListener extends LocationCallback {
    public final SettingHarassmentActivity activity;

    public HarassmentLocationListener(SettingHarassmentActivity activity) {
        this.activity = activity;
    }

    public void onLocationChanged(Location location) {
        // upload the position and remember when it was sent
        this.activity.disposables.add(UserRepository.getInstance().updateLocation(location.getLatitude(), location.getLongitude()).subscribe(bean -> {
            // Runs only on a successful update; the empty error handler lets a failed upload pass
            // without touching the stored time.
            AppPrefs.getInstance().setLastLoginTime(System.currentTimeMillis());
        }, throwable -> {
        }));
        RequestScheduler.getInstance().stopLocation();
    }
}
