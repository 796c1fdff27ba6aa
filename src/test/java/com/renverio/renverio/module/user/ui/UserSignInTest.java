/*
 * Signs Lin in against a local BackendServer and signs in once on UserSignInActivity. After the
 * click, the button is disabled, the streak reads "1", and exactly one post reaches the sign
 * endpoint. A second activity, loading the month's logs from the backend, shows the same state.
 * Its previous-month arrow changes the month label.
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.AppStart;
import stub.backend.BackendServer;

/** Daily sign-in: the button signs on the backend stand-in once, and a reopened screen shows today signed. */
@RunWith(RobolectricTestRunner.class)
public class UserSignInTest {

    @Test
    public void signsOncePerDay() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");

        UserSignInActivity sign = Robolectric.buildActivity(UserSignInActivity.class).setup().get();
        // signLogList stays null until the logs arrive, so the loop idles up to 100 times before
        // the button is read.
        for (int i = 0; i < 100 && sign.signLogList == null; i++) Accounts.idle();
        assertTrue(sign.mBtnSign.isEnabled());
        // With no logs yet, the streak starts at "0".
        assertEquals("0", sign.mTvContinueDays.getText().toString());

        sign.findViewById(R.id.btn_sign).performClick();
        // Idling the main looper runs the click's posted work; the loop below then waits for the
        // answer that disables the button.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && sign.mBtnSign.isEnabled(); i++) Accounts.idle();
        assertFalse(sign.mBtnSign.isEnabled());
        assertEquals("1", sign.mTvContinueDays.getText().toString());
        // One click must send exactly one sign-in post.
        assertEquals(1, backend.posted("/api/v2/signIn").size());

        // Opened again, the month's logs from the stand-in hold today's sign.
        UserSignInActivity again = Robolectric.buildActivity(UserSignInActivity.class).setup().get();
        for (int i = 0; i < 100 && again.signLogList == null; i++) Accounts.idle();
        // The state comes from the logs the backend kept, not from the first activity.
        assertFalse(again.mBtnSign.isEnabled());
        assertEquals("1", again.mTvContinueDays.getText().toString());
        // The month arrows are drawn; the previous one turns the calendar back a month.
        String month = again.mTvDate.getText().toString();
        assertTrue(Accounts.isDrawn(again.findViewById(R.id.iv_month_next)));
        assertTrue(Accounts.isDrawn(again.findViewById(R.id.iv_month_previous)));
        again.findViewById(R.id.iv_month_previous).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(month, again.mTvDate.getText().toString());
        backend.stop();
    }
}
