/*
 * Signs in an account on a local backend server and stores a start config naming version 1.1. It
 * runs the splash through its privacy agreement to the main screen, then checks the settings'
 * version line and update mark, the about screen's update text and the privacy row's page. The
 * config is written before the splash is built because the splash reads it.
 */
package com.renverio.renverio.module.setting.ui;

import static com.renverio.renverio.module.setting.ui.Accounts.click;
import static com.renverio.renverio.module.setting.ui.Accounts.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import app.common.manager.AppPrefs;
import app.common.manager.GameConfigManager;
import app.ui.callback.PrivacyAgreeListener;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.other.ui.SplashActivity;
import com.renverio.renverio.module.other.ui.SystemWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The settings show this build's version and the user; a newer version in the start config is marked there and
 * named on the about screen, whose privacy row opens the policy page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingAboutTest {

    @Test
    public void versionShownAndNewerNamed() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        AppStart.signWithDebugCertificate(app);
        String me = Accounts.signIn(backend, "13900000000", "Lin");
        // The stored start config names a newer version than this build's 1.0; the splash reads it.
        GameConfigManager.getInstance().setEncryptedSc("{\"scheme\":\"http\",\"server\":\"127.0.0.1\",\"port\":" + backend.port() + ",\"lastVersion\":\"1.1\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Confirming the privacy agreement lets the splash move on; the next screen it starts is
        // expected to be the main one.
        new PrivacyAgreeListener(splash).onConfirm();
        assertEquals(MainActivity.class.getName(), AppStart.settle(app).getComponent().getClassName());

        SettingMainActivity settings = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        // The line is V, the version name, the build number in brackets, then the user id from
        // sign-in in brackets; for an id abc it reads V1.0 (Build 1)(abc).
        assertEquals("V1.0 (Build 1)(" + me + ")", settings.mTvVersion.getText().toString());
        assertTrue(settings.mTvVersion.isShown() && settings.mTvVersion.getWidth() > 0);
        // The about row's mark is drawn because the config's 1.1 is newer than this build's 1.0.
        assertTrue(settings.mViewPointAbout.isShown() && settings.mViewPointAbout.getWidth() > 0);
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(settings.getWindow().getDecorView(), new File(screens, "SettingMainActivity.png"));

        // tap first asserts the row is shown with a size, then clicks and runs the main looper so
        // the started screen is queued.
        tap(settings.findViewById(R.id.ll_about_sj));
        SettingAboutActivity about = Robolectric.buildActivity(SettingAboutActivity.class, AppStart.settle(app)).setup().get();
        // mStringNoLast is a format pattern, filled here with the config's 1.1.
        assertEquals(String.format(about.mStringNoLast, "1.1"), about.mTvVersionUpdate.getText().toString());
        assertEquals(View.VISIBLE, about.mViewVersionUpdate.getVisibility());

        // The privacy policy opens in the web screen, from the config's storage address.
        click(about.findViewById(R.id.ll_privacy_policy));
        SystemWebActivity privacy = Robolectric.buildActivity(SystemWebActivity.class, AppStart.settle(app)).setup().get();
        // The expected address is read from the config at run time, with the fixed policy path
        // appended.
        assertEquals(AppPrefs.getInstance().getConfig().getWebCos() + "/static_cpdd_android/privacy.html", privacy.mWebView.getUrl());
        backend.stop();
    }
}
