/*
 * Runs the main settings screen. On creation it fills in the version line, shows or hides rows
 * based on user state, config and a compatibility check, sets the dark mode label, and starts an
 * asynchronous cache-size read. Taps are dispatched by view id in onViewClicked, mostly to router
 * paths. The dark mode screen is opened for a result, so the label refreshes on return through
 * onActivityResult. Clearing the cache goes through a confirmation dialog; cleanCache then clears
 * the image caches and the cache folder off the main thread and resets the size label, and both Rx
 * chains are added to disposables.
 */
package com.renverio.renverio.module.setting.ui;

import app.common.manager.AppPrefs;
import app.common.manager.AppPrefs2;
import app.common.manager.UserDataManager;
import app.image.request.ImageLoader;
import app.common.util.AppUtils;
import app.common.util.FileUtils2;
import com.app.core.util.StatusBarUtils;
import app.chat.input.listeners.NimEventHandler;
import app.setting.listener.FileSizeFormatFunction;
import app.config.StoragePaths;
import ui.toast.ToastUtils;
import app.lib.router.core.launcher.Router;
import app.log.util.LogUtil;

import io.reactivex.Observable;
import reactive.core.android.schedulers.MainThreadScheduler;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import java.io.File;
import java.util.concurrent.TimeUnit;

@Route(path = "/setting/main")
public class SettingMainActivity extends BaseActivity {

    public TextView mTvCacheSize;
    public TextView mTvVersion;
    public View mViewPointAbout;
    public View mLayoutDarkMode;
    public TextView mTvDarkDes;
    public View mLayoutLanguageMode;
    public CustomAlertDialog logoutDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the dark mode screen
        if (requestCode == 100) {
            // The code matches the 100 passed to navigation for /setting/dark, so only a return
            // from that screen refreshes the label.
            updateDarkModeDesc();
        }
    }

    public final void updateDarkModeDesc() {
        // Any mode other than -1, 2 or 1 leaves the label's previous text unchanged; for example,
        // mode 2 shows the open_success string.
        int mode = AppPrefs2.getInstance().getDarkMode();
        // -1: follow system, 2: night, 1: day
        if (mode == -1) {
            mTvDarkDes.setText(R.string.setting_dark_auto);
        } else if (mode == 2) {
            mTvDarkDes.setText(R.string.open_success);
        } else if (mode == 1) {
            mTvDarkDes.setText(R.string.close_success);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_main);
        setTitle(getString(R.string.title_setting));
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        updateViews();
        initData();
    }

    public final void updateViews() {
        String versionName = AppUtils.getAppVersionName();
        int versionCode = AppUtils.getVersionCode(context);
        String uId = "";
        UserInfoBean userInfoBean = UserDataManager.getInstance().getUserInfo();
        if (userInfoBean != null) {
            uId = userInfoBean.get_id();
        }
        // For example, versionName 1.2.0, versionCode 42 and id abc give V1.2.0 (Build 42)(abc).
        // With no user info, uId stays empty and the text ends in ().
        String version = String.format("V%s (Build %d)(%s)", versionName, versionCode, uId);
        mTvVersion.setText(version);
        // The about dot shows only when user data is initialized. INVISIBLE keeps its space in the
        // layout, unlike the GONE used for the two rows below.
        mViewPointAbout.setVisibility(UserDataManager.getInstance().isInitialized() ? View.VISIBLE : View.INVISIBLE);
        // The dark mode row is shown only when isCompatible(29) returns true; otherwise it is
        // removed from the layout.
        mLayoutDarkMode.setVisibility(isCompatible(29) ? View.VISIBLE : View.GONE);

        boolean isGlobalization = AppPrefs.getInstance().getConfig().isGlobalization();
        mLayoutLanguageMode.setVisibility(isGlobalization ? View.VISIBLE : View.GONE);
        updateDarkModeDesc();
    }

    public final void initData() {
        loadCacheSize();
    }

    /**
     * Only the version row reacts. It opens the /main/test screen only when a user is loaded and
     * flagged as a developer, and a null user does nothing.
     */
    public void onLongClick(View view) {
        switch (view.getId()) {
            case R.id.layout_version:
                UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
                if (userInfo != null && userInfo.isDeveloper()) {
                    Router.getInstance().build("/main/test").navigation();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches row taps by view id. Every branch except dark mode, clean cache, report and
     * logout just navigates to a router path, and unknown ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_dark_mode:
                // Opened with request code 100 so onActivityResult can refresh the dark mode label
                // when this screen returns.
                Router.getInstance()
                        .build("/setting/dark")
                        .navigation(this, 100);
                break;
            case R.id.layout_language_mode:
                Router.getInstance()
                        .build("/setting/language")
                        .navigation();
                break;
            case R.id.ll_account_and_security:
                Router.getInstance()
                        .build("/setting/account")
                        .navigation();
                break;
            case R.id.ll_account_child:
                Router.getInstance()
                        .build("/setting/account/child")
                        .navigation();
                break;
            case R.id.ll_about_sj:
                Router.getInstance().build("/setting/about").navigation();
                break;
            case R.id.ll_harassment_mode:
                Router.getInstance()
                        .build("/setting/harassment")
                        .navigation();
                break;
            case R.id.ll_blacklist:
                Router.getInstance().build("/setting/black").navigation();
                break;
            case R.id.ll_clean_cache:
                showCleanCacheDialog();
                break;
            case R.id.ll_report:
                // Opens a chat with the first entry of StoragePaths.reservedNames.
                NimEventHandler.openChat(StoragePaths.reservedNames.get(0));
                break;
            case R.id.btn_logout:
                showLogoutDialog();
                break;
            case R.id.ll_room_setting:
                Router.getInstance().build("/setting/room").navigation();
                break;
            case R.id.ll_call_denoise:
                Router.getInstance().build("/setting/denoise").navigation();
                break;
            case R.id.ll_optimized:
                Router.getInstance().build("/setting/optimize").navigation();
                break;
            case R.id.ll_mic_tone_quality:
                Router.getInstance().build("/setting/micQuality").navigation();
                break;
            case R.id.ll_msg_alert:
                Router.getInstance().build("/setting/msgAlert").navigation();
                break;
            default:
                break;
        }
    }

    /**
     * A new dialog is built on each call. Its right button runs cleanCache through a method
     * reference.
     */
    public final void showCleanCacheDialog() {
        new CustomAlertDialog(this)
                .setContent(getString(R.string.clean_cache_tips))
                .setRightText(getString(R.string.clean))
                .setOnRightClickListener(this::cleanCache)
                .show();
    }

    /**
     * The dialog is built on the first call only; later calls show the same instance, so its
     * content and listener are set once.
     */
    public final void showLogoutDialog() {
        if (logoutDialog == null) {
            logoutDialog = new CustomAlertDialog(this);
            logoutDialog.setContent(getString(R.string.logout_tips));
            logoutDialog.setRightText(getString(R.string.logout));
            logoutDialog.setOnRightClickListener(() -> {
                App.getInstance().forceLogout("");
            });
        }
        logoutDialog.show();
    }

    public final void cleanCache() {
        // Skips work when the label already reads 0KB, the same text this method writes on
        // success. A second tap after cleaning therefore does nothing until the size label
        // changes.
        if ("0KB".equals(mTvCacheSize.getText().toString())) {
            return;
        }
        showProgress(getString(R.string.start_clean_cache));
        AppPrefs.getInstance().setLastRoomTheme("");
        // The memory cache is cleared here on the calling thread, while the disk cache and cache
        // files are cleared inside the io-scheduled source below.
        ImageLoader.get(context).clearMemory();

        // The source deletes on an io thread, and its single emission is held 500 ms. The label
        // reset, progress dismissal and success toast then run on the main thread.
        disposables.add(Observable.create(emitter -> {
                    ImageLoader.get(context).clearDiskCache();
                    FileUtils2.deleteFiles(StoragePaths.cacheDir, false);
                    emitter.onNext("");
                })
                .subscribeOn(Schedulers.io())
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(o -> {
                    // Writes the same 0KB text the early return tests for, rather than re-reading
                    // the folder size.
                    mTvCacheSize.setText("0KB");
                    dismissProgress();
                    ToastUtils.showSuccess(getString(R.string.clean_cache_success));
                }));
    }

    /**
     * Measures the folder at StoragePaths.cacheDir on an io thread and formats it with
     * FileSizeFormatFunction. The label is set on the main thread, and errors go to
     * LogUtil.logError instead of reaching the label.
     */
    public final void loadCacheSize() {
        disposables.add(Observable.just(StoragePaths.cacheDir)
                .map(s -> FileUtils2.getFolderSize(new File(s)))
                .map(FileSizeFormatFunction.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(s -> mTvCacheSize.setText(s), LogUtil::logError));
    }
}
