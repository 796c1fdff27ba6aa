/*
 * Holds three tests, each starting from its own state. Two of them sign a user in against a
 * BackendServer and flip controls on a settings screen. They then leave the screen so that a save
 * is posted to /api/saveSetting, reload the user and open the screen again to see the flipped
 * values. The third drives the language screen without any backend and checks the stored mode, the
 * app locale and the restart intent. Expectations are written against states read from the screen
 * first, so they hold whatever the defaults are.
 */
package com.renverio.renverio.module.setting.ui;

import static com.renverio.renverio.module.setting.ui.Accounts.await;
import static com.renverio.renverio.module.setting.ui.Accounts.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.common.manager.AppPrefs2;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * Settings kept from one opening to the next: message alerts, mic and live quality go to the backend and come back
 * with the user; the language is kept on the device and the app restarts in it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingSwitchesTest {

    @Test
    public void msgAlertSavedWithUser() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000000", "Lin");
        ActivityController<SettingMsgAlertActivity> screen = Robolectric.buildActivity(SettingMsgAlertActivity.class).setup();
        SettingMsgAlertActivity alert = screen.get();
        // Starting states are captured so that each click can be checked as a flip of them.
        boolean sound = alert.mSwitchSound.isChecked();
        boolean liveStart = alert.mSwitchLiveStart.isChecked();

        click(alert.mSwitchSound);
        click(alert.mSwitchLiveStart);
        // Switching quiet hours on shows their time settings; the 23:00 start checked later is
        // never typed here, so it comes from the screen itself.
        click(alert.mSwitchQuietHour);
        assertEquals(View.VISIBLE, alert.mLayoutQuietSetting.getVisibility());
        screen.pause().stop().destroy();
        await(() -> !backend.posted("/api/saveSetting").isEmpty());

        // The next start loads the user with the settings saved.
        Accounts.loadUser();
        SettingMsgAlertActivity again = Robolectric.buildActivity(SettingMsgAlertActivity.class).setup().get();
        assertEquals(!sound, again.mSwitchSound.isChecked());
        assertEquals(!liveStart, again.mSwitchLiveStart.isChecked());
        assertTrue(again.mSwitchQuietHour.isChecked());
        assertEquals("23:00", again.mTvQuietStart.getText().toString());
        backend.stop();
    }

    @Test
    public void micAndLiveQualitySavedWithUser() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000000", "Lin");
        ActivityController<SettingMicQualityActivity> micScreen = Robolectric.buildActivity(SettingMicQualityActivity.class).setup();
        boolean micQuality = micScreen.get().mSwitchMicQuality.isChecked();
        click(micScreen.get().mSwitchMicQuality);
        micScreen.pause().stop().destroy();
        // Exactly one save is awaited here, so the live quality save below can be told apart by a
        // count of two.
        await(() -> backend.posted("/api/saveSetting").size() == 1);
        Accounts.loadUser();
        assertEquals(!micQuality, Robolectric.buildActivity(SettingMicQualityActivity.class).setup().get().mSwitchMicQuality.isChecked());

        // Live quality is told on leaving the screen, and the next opening shows it.
        SettingLiveQualityActivity live = Robolectric.buildActivity(SettingLiveQualityActivity.class).setup().get();
        boolean mediaVolume = live.mCbSystemVolume.isChecked();
        // The low option is picked through its row layout, not its check box, and the check below
        // expects the other three quality boxes to be cleared.
        click(live.findViewById(R.id.layout_low));
        click(live.mCbSystemVolume);
        assertTrue(live.mCbQualityLow.isChecked());
        assertFalse(live.mCbSmart.isChecked() || live.mCbQualityBest.isChecked() || live.mCbQualityHeightStereo.isChecked());
        // The back image is clicked instead of tearing the controller down, and the second post is
        // awaited before reopening.
        click(live.backImage);
        await(() -> backend.posted("/api/saveSetting").size() == 2);
        SettingLiveQualityActivity again = Robolectric.buildActivity(SettingLiveQualityActivity.class).setup().get();
        assertTrue(again.mCbQualityLow.isChecked());
        assertEquals(!mediaVolume, again.mCbSystemVolume.isChecked());
        // The media volume choice is checked both on the reopened screen and in the reloaded
        // user's settings.
        assertEquals(!mediaVolume, Accounts.loadUser().getSetting().isLiveMediaVolume());
        backend.stop();
    }

    @Test
    public void languageKeptAndAppRestarted() {
        Application app = RuntimeEnvironment.getApplication();
        SettingLanguageActivity language = Robolectric.buildActivity(SettingLanguageActivity.class).setup().get();
        assertTrue(language.mIvCheckFollowSystem.isSelected());
        // The title bar's right text starts empty; it is clicked below to apply the chosen
        // language.
        assertEquals("", language.titleRightText.getText().toString());

        click(language.mLayoutEnglish);
        assertTrue(language.mIvCheckEnglish.isSelected());
        assertFalse(language.mIvCheckFollowSystem.isSelected());
        click(language.titleRightText);
        // Applying the choice starts MainActivity again; Robolectric records the started intent
        // instead of launching it.
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(3, AppPrefs2.getInstance().getLanguageMode());
        // The application's own resources must switch to the English locale, not only the stored
        // mode.
        assertEquals(Locale.ENGLISH, app.getResources().getConfiguration().getLocales().get(0));

        // A fresh screen reads the stored mode back and marks English again.
        SettingLanguageActivity again = Robolectric.buildActivity(SettingLanguageActivity.class).setup().get();
        assertTrue(again.mIvCheckEnglish.isSelected());
    }
}
