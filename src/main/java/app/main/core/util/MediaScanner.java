package app.main.core.util;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Hands a saved file to the system media scanner so it shows up in the gallery.
 */
public class MediaScanner {

    public static void scanMedia(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
