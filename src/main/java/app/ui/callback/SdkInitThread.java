/*
 * Runs startup work on its own thread. It creates the app's storage directories and then sets
 * TRTC's log directory, log level and console output.
 */
package app.ui.callback;

import app.config.StoragePaths;
import app.common.util.FileUtils2;

import com.tencent.trtc.TRTCCloud;
import com.renverio.renverio.module.other.ui.SplashActivity;

/**
 * 启动初始化任务，主要是创建本地目录和配置 TRTC 日志。
 */
public class SdkInitThread extends Thread {

    public final SplashActivity activity;

    public SdkInitThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 创建本地存储所需目录
        FileUtils2.createParentDirs(StoragePaths.rootAudioDir);
        FileUtils2.createParentDirs(StoragePaths.logDir);
        FileUtils2.createParentDirs(StoragePaths.musicDir);
        FileUtils2.createParentDirs(StoragePaths.imageDir);
        FileUtils2.createNoMediaDir(StoragePaths.cacheDir);
        FileUtils2.createNoMediaDir(StoragePaths.effectDir);
        // 设置日志路径
        TRTCCloud.setLogDirPath(StoragePaths.liteavLogDir);
        TRTCCloud.setLogLevel(2);
        TRTCCloud.setConsoleEnabled(false);
    }
}
