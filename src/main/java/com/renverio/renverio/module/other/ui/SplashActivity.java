/*
 * Runs the launch sequence as a chain in which each step starts the next only when it succeeds.
 * The steps are the task-root check, the signature check, privacy consent, a storage-root
 * fallback, log and SDK setup, and the remote config fetch. The config can add a message or update
 * dialog before entry. navigateOnLaunch waits three seconds, then opens the login route when no
 * token is saved or loads the user first. Helper classes outside the activity resume the chain
 * through the static entry points and enterApp.
 */
package com.renverio.renverio.module.other.ui;

import app.login.api.LoginApi;
import app.core.module.feature.config.repository.ConfigRepository;
import app.ui.callback.SdkInitThread;
import app.ui.callback.PrivacyAgreeListener;
import app.ui.callback.LoginCallback;
import app.common.manager.AppPrefs;
import app.common.manager.AppPrefs2;
import app.common.manager.UserDataManager;
import app.common.util.AppUtils;
import com.app.main.util.AppealInterceptor;
import app.core.common.util.LanguageUtils;
import app.common.util.DisplayUtils;
import app.common.util.FileLogger;
import app.common.util.MusicRepository;
import app.common.util.UpdateManager;
import app.config.StoragePaths;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import permissions.dispatcher.PermissionUtils;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.utils.SignCheck;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.PrivacyDialog;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {

    /**
     * Filled from the colorPrimary resource by SplashActivity_ViewBinding.
     */
    public int mColorPrimary;

    // Entry points for the splash helper classes
    public static void requestStorageCheck(SplashActivity activity) {
        activity.checkStoragePermission();
    }

    public static Context getActivityContext(SplashActivity activity) {
        return activity.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is started on top of an existing task rather than as its root, it
        // closes at once and none of the launch steps run.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        getWindow().setNavigationBarColor(Color.WHITE);
        // From Android P on, the window may draw into the display cutout along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(params);
        }
        checkSignature();
    }

    private void checkSignature() {
        SignCheck signCheck = new SignCheck(context);
        // Only a passing check moves on to privacy; otherwise a dialog that cannot be dismissed by
        // an outside touch offers only an OK action, which finishes the activity.
        if (signCheck.verifySignature()) {
            checkPrivacy();
        } else {
            new CommonMsgDialog(context)
                    .setContent("检测到签名被篡改，请到商店下载正版后使用")
                    .setAutoDismiss(false)
                    .setCancelableOnTouchOutside(false)
                    .setOnOkListener(this::finish)
                    .show();
        }
    }

    private void checkPrivacy() {
        // Once consent has been saved, the dialog is skipped; otherwise the chain waits for the
        // PrivacyDialog's dismiss listener.
        if (AppPrefs2.getInstance().isPrivacyAccepted()) {
            checkStoragePermission();
        } else {
            new PrivacyDialog(context)
                    .setDismissListener(new PrivacyAgreeListener(this))
                    .show();
        }
    }

    private void checkStoragePermission() {
        // The permission is only checked here, never requested. Without it, the storage root moves
        // to the app's external cache dir, or to the internal cache dir when getExternalCacheDir
        // returns null, always with a trailing separator.
        if (!PermissionUtils.hasSelfPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            File cacheDir = getExternalCacheDir();
            String dir = (null == cacheDir ? getCacheDir() : cacheDir).getPath() + File.separator;
            StoragePaths.setRootDir(dir);
        }
        enterApp();
    }

    /**
     * Public so the chain can be resumed from outside; the log file and third-party SDKs are set
     * up before the config request.
     */
    public void enterApp() {
        FileLogger.getInstance().initLogFile();
        App.getInstance().initThirdPartySdks();
        fetchConfig();
    }

    private void fetchConfig() {
        Disposable subscribe = ConfigRepository.getInstance()
                .getConfig()
                .retry(5L)
                .subscribe(configBean -> {
                    if (configBean != null) {
                        App.initUserSession(AppUtils.buildServerUrl(configBean));
                        // A non-global config forces language mode 1, saves it and applies it to
                        // both the application and this activity's context.
                        if (!configBean.isGlobalization()) {
                            AppPrefs2.getInstance().setLanguageMode(1);
                            LanguageUtils.applyLanguage(App.getInstance(), 1);
                            LanguageUtils.applyLanguage(context, 1);
                        }
                        if (!TextUtils.isEmpty(configBean.getShowMsg())) {
                            // When a new version exists, UpdateManager handles the prompt, and its
                            // callback either enters the app or finishes, depending on canEnter.
                            boolean updated = UpdateManager.getInstance().hasNewVersion();
                            if (updated) {
                                UpdateManager.getInstance().checkUpdate(this, () -> {
                                    if (configBean.isCanEnter()) navigateOnLaunch();
                                    else finish();
                                });
                            } else {
                                // Otherwise the message appears in a two-button dialog: the right
                                // button opens jumpURL and then enters when allowed, and the left
                                // button enters or finishes.
                                Dialog dialog = new CustomAlertDialog(context)
                                        .setContent(configBean.getShowMsg())
                                        .setLeftText(DisplayUtils.getAppString(R.string.cancel))
                                        .setRightText(DisplayUtils.getAppString(R.string.jump))
                                        .setDismissListener((CustomAlertDialog.OnRightClickListener) () -> {
                                            AppealInterceptor.handleUrl(context, configBean.getJumpURL());
                                            if (configBean.isCanEnter()) navigateOnLaunch();
                                        })
                                        .setOnLeftClickListener((CustomAlertDialog.OnLeftClickListener) () -> {
                                            if (configBean.isCanEnter()) navigateOnLaunch();
                                            else finish();
                                        });
                                // Back presses and outside touches are disabled, so the chain goes
                                // on only through one of the two buttons.
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                                dialog.show();
                            }
                        } else {
                            // With no message to show, the app is entered only when the config
                            // allows it.
                            if (configBean.isCanEnter()) {
                                navigateOnLaunch();
                            }
                        }
                    }
                }, throwable -> {
                    showToastRes(R.string.config_abnormal);
                    throwable.printStackTrace();
                });
        disposables.add(subscribe);
    }

    private void navigateOnLaunch() {
        // The version record is updated before the delayed routing below.
        checkVersionUpdate();
        new SdkInitThread(this).start();
        MusicRepository.scanMediaStorage(null);
        String token = AppPrefs.getInstance().getToken();
        // 2: no token, go to login; 3: token present, load the user
        Disposable subscribe = Observable.just(token)
                .delay(3, TimeUnit.SECONDS)
                .map(TextUtils::isEmpty)
                .map(empty -> empty ? 2 : 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(type -> {
                    switch (type) {
                        case 1:
                            showToast("打开欢迎页");
                            break;
                        case 2:
                            goToLogin();
                            break;
                        case 3:
                            fetchUserInfo();
                            break;
                    }
                });
        disposables.add(subscribe);
    }

    private void checkVersionUpdate() {
        String versionInDisplay = AppUtils.getAppVersionName();
        ConfigBean config = AppPrefs.getInstance().getConfig();
        String savedVersion = config.getLastVersion();
        // A saved version that differs from the running one marks the user data initialized and
        // stores the saved version. For example, saved "1.2" and running "1.3" gives true and
        // "1.2". An empty or equal saved version gives false and the running version.
        if (!TextUtils.isEmpty(savedVersion) && !savedVersion.equals(versionInDisplay)) {
            UserDataManager.getInstance().setInitialized(true);
            UserDataManager.getInstance().setRoomId(savedVersion);
        } else {
            UserDataManager.getInstance().setInitialized(false);
            UserDataManager.getInstance().setRoomId(versionInDisplay);
        }
    }

    private void fetchUserInfo() {
        Disposable subscribe = UserDataManager.getInstance()
                .loadUserInfo()
                .retry(5L)
                .subscribe(user -> LoginApi.getInstance().loginNim(new LoginCallback(this, user)),
                        throwable -> {
                            handleError(throwable);
                            goToLogin();
                        });
        disposables.add(subscribe);
    }

    private void goToLogin() {
        ARouter.getInstance()
                .build("/login/main")
                .navigation();
        // Finishing after the navigation keeps the splash out of the back stack.
        finish();
    }

}
