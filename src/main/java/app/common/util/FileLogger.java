package app.common.util;

/**
 * The app's file log under this name: every call reaches the one AppLogger instance.
 */
public class FileLogger {

    public static AppLogger getInstance() {
        return AppLogger.getInstance();
    }
}
