/*
 * Writes formatted log entries to one local file and uploads copies of several log files to cloud
 * storage under "/log/". Appends, trims and the per-user upload in backupCurrentUserLog all run as
 * tasks on one single-thread executor, so they happen one at a time in the order they were queued.
 * The target path lives in the shared field logFilePath. initLogFile or initUserLogFile sets it. A
 * queued write reads the field when the task runs, not when it was queued, so writes queued before
 * an init call go to whatever path the field holds at that moment.
 */
package app.common.util;

import android.text.TextUtils;

import app.cloud.storage.CosStorageManager;
import app.config.StoragePaths;
import app.log.util.LogUtil;
import app.common.manager.UserDataManager;

import com.netease.nim.uikit.common.util.log.sdk.LogFormat;
import com.netease.nim.uikit.common.util.log.sdk.util.FileUtils;
import com.renverio.renverio.bean.UserInfoBean;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppLogger {

    /**
     * Holder idiom: the JVM creates the single instance only when Holder is first loaded, which
     * happens on the first getInstance call, and class initialization makes that creation
     * thread-safe.
     */
    private static class Holder {
        public static final AppLogger instance = new AppLogger();

        public static AppLogger getInstance() {
            return instance;
        }
    }

    /**
     * Null until one of the init methods runs. Switching users reassigns it, and later tasks then
     * write to and back up the new file.
     */
    public String logFilePath;
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes. Passed with targetSize (3,145,728 bytes) to
     * FileUtils.shrink after every append and on every init.
     */
    public int maxSize = 5 * 1024 * 1024;
    public int targetSize = 3 * 1024 * 1024;

    public final Executor executor = Executors.newSingleThreadExecutor();

    public static AppLogger getInstance() {
        return Holder.getInstance();
    }

    /**
     * The timestamp is taken on the worker thread, so it records when the entry is written, not
     * when writeLog was called. The outer catch covers a failure to queue the task, such as a
     * rejected execution. The inner catch covers formatting and file errors, and neither reaches
     * the caller.
     */
    public void writeLog(String tag, String msg, Throwable throwable) {
        try {
            executor.execute(() -> {
                try {
                    String now = LogFormat.formatTime(System.currentTimeMillis());
                    String log = LogFormat.formatLog(tag, now, msg, throwable);
                    log = AppUtils.decodeUnicodeEscapes(log);
                    FileUtils.appendFile(log, logFilePath);
                    FileUtils.shrink(logFilePath, maxSize, targetSize);
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
            });
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    public void log(String tag, String msg) {
        writeLog(tag, msg, null);
    }

    /**
     * Uploads today's LiteAV xlog only if it exists. For user u1 the local
     * LiteAV_C_<yyyyMMdd>.xlog goes to /log/u1_LiteAV_C_<yyyyMMdd>_<yyyy.MM.dd HH:mm:ss>.xlog.
     * Both stamps come from the same time value.
     */
    public final void backupXlog(String user_id) {
        try {
            long time = System.currentTimeMillis();
            String logname = "LiteAV_C_" + DateUtils.formatTime(time, "yyyyMMdd") + ".xlog";
            String logPath = StoragePaths.liteavLogDir + logname;
            File file = new File(logPath);
            if (!file.exists()) {
                return;
            }
            String name = file.getName();
            // The substring drops the ".xlog" suffix. The name was built with that suffix, so
            // lastIndexOf always finds a dot here.
            String curLogName = user_id + "_" + name.substring(0, name.lastIndexOf(".")) + "_" +
                    DateUtils.formatTime(time, "yyyy.MM.dd HH:mm:ss") + ".xlog";
            String logFilePathInFirebase = "/log/" + curLogName;
            CosStorageManager.getInstance().uploadFile(logPath, logFilePathInFirebase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always uploads logDir/normal.log, whichever file logFilePath points to, and does not check
     * that it exists first.
     */
    public final void backupNormalLog(String user_id) {
        try {
            String curLogName = user_id + "_normal_" +
                    DateUtils.formatTime(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss") + ".log";
            String logFilePathInFirebase = "/log/" + curLogName;
            CosStorageManager.getInstance().uploadFile(StoragePaths.logDir + "normal.log", logFilePathInFirebase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads whatever file logFilePath currently names, under /log/<user_id>_<timestamp>.log.
     */
    public final void backupLog(String user_id) {
        try {
            String curLogName = user_id + "_" +
                    DateUtils.formatTime(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss") + ".log";
            String logFilePathInFirebase = "/log/" + curLogName;
            CosStorageManager.getInstance().uploadFile(logFilePath, logFilePathInFirebase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Points logging at the shared normal.log and creates the directory if needed. It then queues
     * a trim of that file. The path is copied into a local variable, so the trim hits this file
     * even if logFilePath changes before the task runs.
     */
    public void initLogFile() {
        try {
            logFilePath = StoragePaths.logDir + "normal.log";
            if (!FileUtils2.fileExists(StoragePaths.logDir)) {
                FileUtils2.createParentDirs(StoragePaths.logDir);
            }
            final String path = logFilePath;
            executor.execute(() -> {
                try {
                    FileUtils.shrink(path, maxSize, targetSize);
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
            });
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    /**
     * Backs up logs only when the current file is named after the logged-in user's id, which holds
     * after initUserLogFile. After initLogFile the name is "normal", no id matches, and nothing is
     * uploaded. The empty check is repeated on the worker thread because the field can change
     * between queueing and running. Running on the executor puts the uploads after every append
     * queued before this call.
     */
    public void backupCurrentUserLog() {
        try {
            if (TextUtils.isEmpty(logFilePath)) {
                return;
            }
            executor.execute(() -> {
                try {
                    if (TextUtils.isEmpty(logFilePath)) {
                        return;
                    }
                    File file = new File(logFilePath);
                    if (!file.exists()) {
                        return;
                    }
                    String filename = file.getName();
                    // Removes the extension, so "abc.log" becomes "abc" for the comparison with
                    // the user id.
                    filename = filename.substring(0, filename.lastIndexOf("."));

                    if (TextUtils.equals(filename, UserDataManager.getInstance().getUserInfo().get_id())) {
                        backupLog(filename);
                        backupNormalLog(filename);
                        backupXlog(filename);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    /**
     * Switches to the per-user file logDir/<id>.log and queues a trim of it. If reading the user
     * info throws, the catch leaves logFilePath unchanged.
     */
    public void initUserLogFile() {
        try {
            UserInfoBean user = UserDataManager.getInstance().getUserInfo();
            logFilePath = StoragePaths.logDir + user.get_id() + ".log";
            if (!FileUtils2.fileExists(StoragePaths.logDir)) {
                FileUtils2.createParentDirs(StoragePaths.logDir);
            }
            final String path = logFilePath;
            executor.execute(() -> {
                try {
                    FileUtils.shrink(path, maxSize, targetSize);
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
            });
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }
}
