// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.util.log.sdk.LogFormat), which no registry serves.
package com.netease.nim.uikit.common.util.log.sdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogFormat {
    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date(time));
    }

    public static String formatLog(String tag, String time, String msg, Throwable tr) {
        StringBuilder sb = new StringBuilder().append(time).append(' ').append(tag).append(": ").append(msg);
        if (tr != null) sb.append('\n').append(android.util.Log.getStackTraceString(tr));
        return sb.append('\n').toString();
    }
}
