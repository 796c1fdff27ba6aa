package com.renverio.renverio.module.identify.ui;

import static com.renverio.renverio.module.setting.ui.Accounts.await;
import static com.renverio.renverio.module.setting.ui.Accounts.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.renverio.renverio.module.setting.ui.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;
import stub.backend.BackendServer;

/** The voice identify home asks a user without a birthday for one first; the birthday saved there shows as constellation. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyHomeTest {

    @Test
    public void birthdayAskedThenShown() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        Accounts.signIn(backend, "13900000000", "Lin");
        IdentifyHomeActivity home = Robolectric.buildActivity(IdentifyHomeActivity.class).setup().get();
        Intent toBirthday = AppStart.settle(app);
        assertEquals(IdentifyBirthdayActivity.class.getName(), toBirthday.getComponent().getClassName());
        // The tabs come once the test list is read: none new, so recent and mine.
        await(() -> home.mVpIdentify.getAdapter() != null);
        assertEquals(2, home.mVpIdentify.getAdapter().getCount());

        // The birthday page offers 2000-01-01 (Beijing time); finish saves it.
        IdentifyBirthdayActivity birthday = Robolectric.buildActivity(IdentifyBirthdayActivity.class, toBirthday).setup().get();
        String shown = birthday.mTvBirthday.getText().toString();
        click(birthday.titleRightText);
        await(birthday::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(birthday).getResultCode());
        assertEquals(shown, backend.posted("/api/updateMyInfo").get(0).get("birthday"));

        shadowOf(home).receiveResult(toBirthday, Activity.RESULT_OK, null);
        assertEquals("魔羯", home.mTvConstellation.getText().toString());
        assertEquals(shown, Accounts.loadUser().getBirthday());
        backend.stop();
    }
}
