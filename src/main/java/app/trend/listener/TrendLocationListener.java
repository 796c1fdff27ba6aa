/*
 * On each location fix, sends the coordinates to the user repository, then records the current
 * time as the last login time and flushes the request scheduler.
 */
package app.trend.listener;

import app.common.manager.AppPrefs;
import com.app.core.util.location.LocationCallback;
import com.app.core.util.location.RequestScheduler;
import app.repository.transform.UserRepository;

import android.location.Location;

import com.renverio.renverio.module.trend.ui.TrendListFragment;

public class TrendLocationListener extends LocationCallback {

    public final TrendListFragment fragment;

    public TrendLocationListener(TrendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(Location loc) {
        // The subscription joins the fragment's disposables. Its result is ignored and errors are
        // only printed.
        fragment.disposables.add(
                UserRepository.getInstance().updateLocation(loc.getLatitude(), loc.getLongitude()).subscribe(data -> { }, Throwable::printStackTrace));

        // These two steps run at once and do not wait for the upload above to finish.
        AppPrefs.getInstance().setLastLoginTime(System.currentTimeMillis());
        RequestScheduler.getInstance().flush();
    }
}
