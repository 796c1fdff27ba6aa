package app.common.manager;

import android.content.Context;

/**
 * The user's preferences and the stored start config under this name: the one GameConfigManager
 * (AppPrefs.getInstance() is GameConfigManager.getInstance()).
 */
public class AppPrefs extends GameConfigManager {

    public AppPrefs(Context context) {
        super(context);
    }
}
