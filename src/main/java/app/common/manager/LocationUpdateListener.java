/*
 * Handles location fixes. Each fix is sent as latitude and longitude to the user repository, the
 * current time is saved as the last login time, and the request scheduler is refreshed.
 */
package app.common.manager;

import com.app.core.util.location.LocationCallback;
import com.app.core.util.location.RequestScheduler;
import app.repository.transform.UserRepository;

import android.location.Location;

public class LocationUpdateListener extends LocationCallback {

    public final UserDataManager owner;

    public LocationUpdateListener(UserDataManager owner) {
        this.owner = owner;
    }

    @Override
    public void onLocationChanged(Location location) {
        // subscribe() with no handlers starts the upload and ignores its result.
        UserRepository.getInstance().updateLocation(location.getLatitude(), location.getLongitude()).subscribe();
        AppPrefs.getInstance().setLastLoginTime(System.currentTimeMillis());
        RequestScheduler.getInstance().refresh();
    }
}
