/*
 * applyLanguage writes the locale into the configuration of the given context's Resources and
 * pushes it back, so strings loaded afterwards through that Resources use it. Other contexts are
 * not touched.
 */
package app.core.common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * 语言设置工具。
 *
 * Language modes: 0 follow system, 1 simplified Chinese, 2 Chinese TW, 3 English.
 */
public class LanguageUtils {

    public static void applyLanguage(Context context, int mode) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(getLocale(mode));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Any mode outside 1..3 follows the system locale.
     */
    public static Locale getLocale(int mode) {
        switch (mode) {
            case 1:
                return Locale.SIMPLIFIED_CHINESE;
            case 2:
                return Locale.TRADITIONAL_CHINESE;
            case 3:
                return Locale.ENGLISH;
            default:
                // Resources.getSystem reads the device's configuration, so this is the system's
                // first preferred locale even after applyLanguage changed the app's.
                return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
    }
}
