/*
 * Handles app updates from the cached server config. hasNewVersion compares the configured latest
 * version name with the installed one and also requires a download URL. checkUpdate shows the
 * update dialog, downloadApk exposes download progress as an Observable, and installApk hands the
 * package to the system installer. Download and install use the same cache path and file name, so
 * installApk expects a finished downloadApk. One shared instance is reached through getInstance.
 */
package app.common.util;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import app.callback.ActionCallback;
import app.common.manager.AppPrefs;
import app.config.StoragePaths;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.widget.dialog.UpdateDialog;

import java.io.File;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 当前类的功能：负责应用的版本更新操作
 */
public class UpdateManager{

    public UpdateManager(){}

    public static UpdateManager getInstance(){
        return InstanceHolder.get();
    }

    public void checkUpdate(BaseActivity activity){
        checkUpdate(activity,null);
    }

    public void checkUpdate(BaseActivity activity, ActionCallback callback){
        // 显示新版本对话框
        ConfigBean config = AppPrefs.getInstance().getConfig();
        String content = config.getShowMsg();
        String url = config.getDownloadURL();
        // The third argument is the negation of isCanEnter, so it is true when the config says the
        // app cannot be entered.
        new UpdateDialog(activity).setUpdateInfo(content, url, !config.isCanEnter(), callback).show();
    }

    public boolean hasNewVersion() {
        String currentVersion = AppUtils.getAppVersionName();
        ConfigBean config = AppPrefs.getInstance().getConfig();
        String lastVersionStr = config.getLastVersion();
        boolean isNewVersion = false;
        // Any difference between the version name strings counts as an update, with no numeric
        // ordering, and an empty configured version means no update.
        if (!TextUtils.isEmpty(lastVersionStr) && !lastVersionStr.equals(currentVersion)) {
            // 当前版本不是最新版本，有新的版本更新
            isNewVersion = true;
        }
        String downloadUrl = config.getDownloadURL();
        if (isNewVersion && !TextUtils.isEmpty(downloadUrl)) {
            return true;
        } else {
            return false;
        }
    }

    public void installApk(Context context){
        String filePath = StoragePaths.cacheDir + "CPDD.apk";
        File apkFile = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From API 24 a file Uri cannot be handed to another app, so a FileProvider content Uri
        // under the ".fileProvider" authority with a read grant is used. Older versions pass the
        // file Uri directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public Observable<Integer> downloadApk(String url){

        // The download starts only on subscription, on an IO thread, and each subscription starts
        // its own download. Progress and completion are delivered on the main thread.
        return Observable.<Integer>create(emitter -> {
            DownloadManager.getInstance().download(url, StoragePaths.cacheDir, "CPDD.apk", new UpdateDownloadListener(UpdateManager.this, emitter));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * The instance is created when this holder class is first loaded, which is the first
     * getInstance call.
     */
    private static class InstanceHolder {
        public static final UpdateManager INSTANCE = new UpdateManager();
        public static UpdateManager get() {
            return INSTANCE;
        }
    }
}
