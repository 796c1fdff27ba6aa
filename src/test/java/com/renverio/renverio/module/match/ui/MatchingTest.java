package com.renverio.renverio.module.match.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.AppStart;
import stub.backend.BackendServer;

/** The match screen shows the free matches left and other users; a tap starts a chat match, a second tap cancels it. */
@RunWith(RobolectricTestRunner.class)
public class MatchingTest {

    @Test
    public void matchStartsAndCancels() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.account(backend, "13900000001", "Mei");
        Accounts.signIn(backend, "13900000002", "Lin");
        MatchingActivity match = Robolectric.buildActivity(MatchingActivity.class).setup().get();

        assertTrue(Accounts.shows(match.mTvTips, match.getString(R.string.today_surplus_times, 10)));
        assertEquals(1, Accounts.drawnRows(match.mRvUsers).size());

        match.mBtnMatch.performClick();
        assertEquals(match.getString(R.string.match_cancel), match.mBtnMatch.getText().toString());
        // The request goes out 3 to 5 s after the tap.
        for (int i = 0; i < 80 && backend.posted("/api/startMatch").isEmpty(); i++) Accounts.idle();
        assertEquals("chat", backend.posted("/api/startMatch").get(0).get("type"));

        Accounts.idle();
        match.mBtnMatch.performClick();
        assertEquals(match.getString(R.string.match_start), match.mBtnMatch.getText().toString());
        for (int i = 0; i < 50 && backend.posted("/api/cancelMatch").isEmpty(); i++) Accounts.idle();
        assertEquals(1, backend.posted("/api/cancelMatch").size());
        backend.stop();
    }
}
