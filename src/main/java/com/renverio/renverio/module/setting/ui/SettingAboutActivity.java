/*
 * About screen: sets the title bar and a transparent light status bar, then fills in the
 * version-update and hotline texts. Taps on the rate, version, privacy and user-terms rows reach
 * onViewClicked, which switches on the view id. The two document rows build a URL from the
 * config's web base and open it through the router or through App. hasNewVersion, set in
 * loadVersionInfo, decides whether the version row does anything.
 */
package com.renverio.renverio.module.setting.ui;

import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.common.core.util.AppealInterceptor;
import com.app.core.util.StatusBarUtils;
import app.common.util.UpdateManager;
import app.log.util.LogUtil;
import app.lib.router.core.launcher.Router;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ConfigBean;

@Route(path = "/setting/about")
public class SettingAboutActivity extends BaseActivity {
    //版本更新
    public TextView mTvVersionUpdate;
    public ImageView mIvVersionUpdate;
    public LinearLayout mLlVersionUpdate;
    //服务热线
    public TextView mTvHotLine;
    public View mViewVersionUpdate;

    /**
     * Set by the binding from a string resource and used as a format pattern, with the config's
     * last version as its one argument.
     */
    public String mStringNoLast;
    public boolean hasNewVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_about);
        setTitle(getString(R.string.setting_about_sj));
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(SettingAboutActivity.this, true);
        // Reads the bound views and mStringNoLast, so the view binding must already have been
        // applied to the content view by this point; otherwise these fields are null.
        loadVersionInfo();
    }

    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_grade:
                AppealInterceptor.openAppMarket(context);
                break;
            case R.id.ll_version_update:
                // While hasNewVersion is false, taps on the version row are ignored.
                if (hasNewVersion) {
                    updateVersion();
                }
                break;
            case R.id.ll_privacy_policy:
                // Privacy opens the router's system web page with EXTRA_WEB_FULL set to false,
                // while the terms below go through App.openWebPage instead.
                String urlParams = AppPrefs.getInstance().getConfig().getWebCos() + "/static_cpdd_android/privacy.html";
                Router.getInstance()
                        .build("/other/web/system")
                        .withString("EXTRA_WEB_URL", urlParams)
                        .withBoolean("EXTRA_WEB_FULL", false)
                        .navigation();
                break;
            case R.id.ll_user_statement:
                String urlStr = AppPrefs.getInstance().getConfig().getWebCos() + "/static_cpdd_android/userterms.html";
                App.getInstance().openWebPage(urlStr);
                break;
            default:
                break;
        }
    }

    public final void updateVersion() {
        // When UpdateManager reports a newer build, it runs its own update flow with this
        // activity; otherwise the user is sent to the app market.
        if (UpdateManager.getInstance().hasNewVersion()) {
            UpdateManager.getInstance().checkUpdate(SettingAboutActivity.this);
        } else {
            AppealInterceptor.openAppMarket(context);
        }
    }

    public final void loadVersionInfo() {

        // hasNewVersion and the update marker depend only on UserDataManager being initialized,
        // not on any comparison of version numbers.
        if (UserDataManager.getInstance().isInitialized()) {
            hasNewVersion = true;
            mViewVersionUpdate.setVisibility(View.VISIBLE);
            mTvVersionUpdate.setText(String.format(mStringNoLast, AppPrefs.getInstance().getConfig().getLastVersion()));
        }

        // Any failure while reading or parsing the stored config is logged and the hotline keeps
        // its layout text. This includes Gson returning null for a null string, which makes
        // getHotline throw.
        try {
            String scuStr = AppPrefs.getInstance().getEncryptedScu();
            ConfigBean configBean = App.getGson().fromJson(scuStr, ConfigBean.class);
            String hotLine = configBean.getHotline();
            if (!TextUtils.isEmpty(hotLine)) {
                mTvHotLine.setText(hotLine);
            }
        } catch (Throwable throwable) {
            LogUtil.logError(throwable);
        }
    }
}
