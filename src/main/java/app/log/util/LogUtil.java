/*
 * Wraps android.util.Log behind static state set by init: the debug flag and the default tag. All
 * the aliases lead into d, info, w or e, so debug-level aliases are silenced with debug off. Until
 * init runs, the tag is "LogUtil" and debug lines are dropped.
 */
package app.log.util;

import android.util.Log;

/**
 * App-wide logcat logger. Debug and info lines are written only after init turned debug on;
 * warnings and errors are always written.
 */
public class LogUtil {

    /**
     * Public and mutable, so any caller can switch debug output on or off at run time.
     */
    public static boolean debug = false;
    public static String tag = "LogUtil";

    /**
     * Best called once at start-up; later calls replace the tag for all following lines.
     */
    public static void init(boolean isDebug, String logTag) {
        debug = isDebug;
        tag = logTag;
    }

    public static void d(String msg) {
        d(tag, msg);
    }

    public static void d(String logTag, String msg) {
        if (debug) {
            // String.valueOf turns a null message into "null", so Log never receives null.
            Log.d(logTag, String.valueOf(msg));
        }
    }

    public static void debug(String msg) {
        d(tag, msg);
    }

    public static void debug(String logTag, String msg) {
        d(logTag, msg);
    }

    public static void log(String msg) {
        d(tag, msg);
    }

    /**
     * Despite the name, this goes to error level and is written whatever the debug flag is.
     */
    public static void log(Throwable throwable) {
        e(throwable);
    }

    public static void logDebug(String msg) {
        d(tag, msg);
    }

    public static void info(String msg) {
        if (debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void info(String logTag, String msg) {
        if (debug) {
            Log.i(logTag, String.valueOf(msg));
        }
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void w(String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void logWarning(String msg) {
        w(msg);
    }

    public static void e(String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Throwable throwable) {
        // The message is the throwable's toString, and Log.e appends its stack trace.
        Log.e(tag, String.valueOf(throwable), throwable);
    }

    /**
     * The only error call that takes both its own tag and a throwable.
     */
    public static void error(String logTag, String msg, Throwable throwable) {
        Log.e(logTag, String.valueOf(msg), throwable);
    }

    public static void error(Throwable throwable) {
        e(throwable);
    }

    public static void logError(String msg) {
        e(msg);
    }

    public static void logError(Throwable throwable) {
        e(throwable);
    }

    public static void logException(Throwable throwable) {
        e(throwable);
    }

    public static void printError(Throwable throwable) {
        e(throwable);
    }

    public static void handleError(Throwable throwable) {
        e(throwable);
    }
}
