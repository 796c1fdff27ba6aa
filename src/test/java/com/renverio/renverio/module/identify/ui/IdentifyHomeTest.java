/*
 * Drives the identify home for a signed-in user who has no birthday yet. Setting up the home
 * starts the birthday screen at once, while the home loads its tab list on its own. The test
 * builds that birthday screen from the very intent the home started and finishes it. It then hands
 * the result back to the home, which is expected to draw the matching sign. The local
 * BackendServer records each post, so the test can check the birthday that was sent, and
 * Accounts.loadUser reads back the birthday that was kept.
 */
package com.renverio.renverio.module.identify.ui;

import static com.renverio.renverio.module.setting.ui.Accounts.await;
import static com.renverio.renverio.module.setting.ui.Accounts.click;
import static com.renverio.renverio.module.trend.Accounts.draws;
import static com.renverio.renverio.module.trend.Accounts.drawn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.setting.ui.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/** The voice identify home asks a user without a birthday for one first; the birthday saved there shows as constellation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyHomeTest {

    @Test
    public void birthdayAskedThenShown() throws Exception {
        // The app is pointed at this server before sign-in and before any screen is built.
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        // The account is made without a birthday, which is what makes the home ask for one.
        Accounts.signIn(backend, "13900000000", "Lin");
        IdentifyHomeActivity home = Robolectric.buildActivity(IdentifyHomeActivity.class).setup().get();
        // settle hands back the intent the home started during setup; a home that started nothing
        // would leave it with no component to check.
        Intent toBirthday = AppStart.settle(app);
        assertEquals(IdentifyBirthdayActivity.class.getName(), toBirthday.getComponent().getClassName());
        // The tabs come once the test list is read: none new, so recent and mine.
        assertTrue(draws(home.mMiTabs, app.getString(R.string.identify_test_mine)));
        // Exactly two labels, in this order: a "new" tab would have come first had any test been
        // untaken.
        assertEquals(List.of(app.getString(R.string.identify_test_recent), app.getString(R.string.identify_test_mine)),
                drawn(home.mMiTabs));

        // The birthday page offers 2000-01-01 (Beijing time); finish saves it.
        IdentifyBirthdayActivity birthday = Robolectric.buildActivity(IdentifyBirthdayActivity.class, toBirthday).setup().get();
        // Whatever the screen offers is read once here, so the post and the saved user are
        // compared with the same string.
        String shown = birthday.mTvBirthday.getText().toString();
        click(birthday.titleRightText);
        // Saving goes through the network, so the test polls until the screen finishes instead of
        // checking right after the click.
        await(birthday::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(birthday).getResultCode());
        // Only the first post to /api/updateMyInfo is looked at; its birthday field must be the
        // date shown.
        assertEquals(shown, backend.posted("/api/updateMyInfo").get(0).get("birthday"));

        // RESULT_OK is delivered for the same intent the home started, as the system would after
        // the birthday screen closes; the sign for 2000-01-01 is then expected in view_info.
        shadowOf(home).receiveResult(toBirthday, Activity.RESULT_OK, null);
        assertTrue(draws(home.findViewById(R.id.view_info), "魔羯"));
        // shoot writes into this folder, so it is created first; mkdirs quietly returns false when
        // it already exists.
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(home.getWindow().getDecorView(), new File(screens, "IdentifyHomeActivity.png"));
        assertEquals(shown, Accounts.loadUser().getBirthday());
        // Stopped last; a failed assertion above leaves it running.
        backend.stop();
    }
}
