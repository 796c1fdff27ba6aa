/*
 * Reverse-geocodes a latitude and longitude to the locality of the first address that Android's
 * Geocoder finds.
 */
package app.client.core.util.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.util.List;
import java.util.Locale;

/**
 * Looks up the city of a position; "" when the lookup finds none or fails.
 */
public class LocationHelper {

    public static String getCityName(Context context, double latitude, double longitude) {
        try {
            // getFromLocation blocks while it looks up and can throw IOException when no geocoder
            // service answers; the catch turns any failure into the empty string.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                return addresses.get(0).getLocality();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
