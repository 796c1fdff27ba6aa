// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.sys.ScreenUtil), which no registry serves.
package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtil {
    public static int screenWidth;
    public static int screenHeight;
    public static int screenMin;
    public static float density;

    static {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        screenMin = Math.min(screenWidth, screenHeight);
        density = dm.density;
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * density + 0.5f);
    }
}
