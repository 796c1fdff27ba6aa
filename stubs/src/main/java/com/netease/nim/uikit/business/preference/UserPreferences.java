// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.preference.UserPreferences), which no registry serves.
package com.netease.nim.uikit.business.preference;

public class UserPreferences {
    public static boolean earPhoneModeEnable;

    public static boolean isEarPhoneModeEnable() {
        return earPhoneModeEnable;
    }

    public static void setEarPhoneModeEnable(boolean enable) {
        earPhoneModeEnable = enable;
    }
}
