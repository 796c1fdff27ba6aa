/*
 * Starts and stops platform location updates for one callback at a time, using the application
 * context from App. startLocation checks permission first, then uses the network provider if it is
 * on, else GPS. A request that gets that far stops the previous callback before registering the
 * new one. requestPermission is another name for starting, and flush and refresh are other names
 * for stopping.
 */
package com.app.core.util.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.App;

/**
 * Runs one location request at a time. startLocation answers 0 when the request started, 2 when
 * location is switched off and 3 when the app may not read the location; the callback stops the
 * request once it has its fix.
 */
public class RequestScheduler {

    private static final RequestScheduler instance = new RequestScheduler();

    /**
     * The one callback this scheduler can unregister; null while no request is running.
     */
    public LocationCallback callback;

    public static RequestScheduler getInstance() {
        return instance;
    }

    public LocationManager getManager() {
        return (LocationManager) App.getInstance().getSystemService(Context.LOCATION_SERVICE);
    }

    public int startLocation(LocationCallback locationCallback) {
        Context context = App.getInstance();
        // Either fine or coarse permission is enough; the method returns 3 only when both are
        // missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return 3;
        }
        LocationManager manager = getManager();
        // With network off and GPS on, GPS is picked; with both off the provider is null and the
        // method returns 2.
        String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                : manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
        if (provider == null) {
            return 2;
        }
        // Only one callback is stored, so stopping first keeps the earlier callback from staying
        // registered with nothing left to remove it.
        stopLocation();
        callback = locationCallback;
        // Updates come on the main looper, with a 1000 ms minimum interval and no distance
        // threshold.
        manager.requestLocationUpdates(provider, 1000L, 0f, locationCallback, Looper.getMainLooper());
        // The cached fix, if there is one, goes to the callback right away on the calling thread,
        // so the first location it sees may be old.
        Location last = manager.getLastKnownLocation(provider);
        if (last != null) {
            locationCallback.onLocationChanged(last);
        }
        return 0;
    }

    public int requestPermission(LocationCallback locationCallback) {
        return startLocation(locationCallback);
    }

    public void stopLocation() {
        if (callback != null) {
            getManager().removeUpdates(callback);
            // Clearing the field makes another stopLocation call do nothing.
            callback = null;
        }
    }

    public void flush() {
        stopLocation();
    }

    public void refresh() {
        stopLocation();
    }
}
