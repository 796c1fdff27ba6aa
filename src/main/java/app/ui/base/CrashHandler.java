/*
 * Process-wide uncaught-exception hook: it writes the crash and thread name to the file log, then
 * hands the exception to the handler that was installed before it. init must run to install it and
 * record that earlier handler.
 */
package app.ui.base;

import app.common.util.FileLogger;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static class SingletonHolder {
        public static final CrashHandler INSTANCE = new CrashHandler();
    }

    public static CrashHandler getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public CrashHandler() {
    }

    public Thread.UncaughtExceptionHandler defaultHandler;

    public void init() {
        // Saving the earlier handler before replacing it is what lets uncaughtException pass
        // crashes on.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            FileLogger.getInstance().writeLog("CrashHandler", "收集到奔溃信息 线程:" + t.getName(), e);
        } catch (Exception ex) {
            // If writing the crash entry throws, that logging error is logged instead.
            FileLogger.getInstance().writeLog("CrashHandler", "uncaughtException", ex);
        }
        // Delegation happens even when logging failed.
        defaultHandler.uncaughtException(t, e);
    }
}
