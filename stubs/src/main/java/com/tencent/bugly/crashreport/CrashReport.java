package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Tencent Bugly's crash reporting, a service that uploads to its own servers, which can't be had here.
 * It keeps the user id and data it is given and writes reported exceptions to the log; nothing is uploaded.
 */
public class CrashReport {
    private static final String TAG = "CrashReport";
    public static String userId;
    public static final Map<String, String> userData = new HashMap<>();

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        Log.i(TAG, "crash reports stay on this device");
    }

    public static void setIsDevelopmentDevice(Context context, boolean development) {
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void putUserData(Context context, String key, String value) {
        userData.put(key, value);
    }

    public static void postCatchedException(Throwable throwable) {
        Log.w(TAG, "caught exception", throwable);
    }

    public static void testJavaCrash() {
        throw new RuntimeException("test crash");
    }

    public static class UserStrategy {
        public boolean uploadProcess;
        public String appChannel;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }
    }
}
