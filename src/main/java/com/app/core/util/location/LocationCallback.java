package com.app.core.util.location;

import android.location.LocationListener;

/**
 * Receives the fixes of a location request started through RequestScheduler.
 */
public abstract class LocationCallback implements LocationListener {
}
