// Stand-in for the float window library's overlay permission helper (its shrunk singleton, called as
// getInstance().applyPermission(context, listener)), which no registry serves: answers from the system's overlay setting.
package com.yhao.floatwindow;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class FloatPermissionManager {
    private static final FloatPermissionManager INSTANCE = new FloatPermissionManager();

    public static FloatPermissionManager getInstance() {
        return INSTANCE;
    }

    public void applyPermission(Context context, PermissionListener listener) {
        boolean granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        if (listener == null) {
            return;
        }
        if (granted) {
            listener.onSuccess();
        } else {
            listener.onFail();
        }
    }
}
