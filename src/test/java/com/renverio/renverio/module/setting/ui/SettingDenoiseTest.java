/*
 * Opens the denoise screen twice from the settings screen, tearing each down through pause, stop
 * and destroy because the save is posted on leaving. The first pass changes nothing and the second
 * flips the switch. The result is read both from the reloaded user and from a third screen.
 */
package com.renverio.renverio.module.setting.ui;

import static com.renverio.renverio.module.setting.ui.Accounts.await;
import static com.renverio.renverio.module.setting.ui.Accounts.click;
import static com.renverio.renverio.module.setting.ui.Accounts.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.renverio.cpdd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import start.AppStart;
import stub.backend.BackendServer;

/** Call denoise, opened from the settings: leaving it unchanged sends nothing; a change goes to the backend and comes back with the user. */
@RunWith(RobolectricTestRunner.class)
public class SettingDenoiseTest {

    @Test
    public void denoiseSavedWithUser() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        Accounts.signIn(backend, "13900000000", "Lin");
        SettingMainActivity settings = Robolectric.buildActivity(SettingMainActivity.class).setup().get();

        tap(settings.findViewById(R.id.ll_call_denoise));
        ActivityController<SettingDenoiseActivity> screen = Robolectric.buildActivity(SettingDenoiseActivity.class, AppStart.settle(app)).setup();
        boolean denoise = screen.get().mSwitchMicQuality.isChecked();
        screen.pause().stop().destroy();
        // The absence of a post cannot be awaited, so a fixed 300 ms pause gives any save time to
        // arrive before the empty check.
        Thread.sleep(300);
        assertTrue(backend.posted("/api/saveSetting").isEmpty());

        tap(settings.findViewById(R.id.ll_call_denoise));
        screen = Robolectric.buildActivity(SettingDenoiseActivity.class, AppStart.settle(app)).setup();
        click(screen.get().mSwitchMicQuality);
        screen.pause().stop().destroy();
        await(() -> !backend.posted("/api/saveSetting").isEmpty());
        // The reloaded user's setting holds the flipped value, whichever way it started.
        assertEquals(!denoise, Accounts.loadUser().getSetting().isDenoise());

        // Built without an intent, the screen still shows the flipped value.
        SettingDenoiseActivity again = Robolectric.buildActivity(SettingDenoiseActivity.class).setup().get();
        assertEquals(!denoise, again.mSwitchMicQuality.isChecked());
        backend.stop();
    }
}
