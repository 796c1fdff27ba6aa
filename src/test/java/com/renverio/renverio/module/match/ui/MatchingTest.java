/*
 * Robolectric cases that drive MatchingActivity against a fresh stub BackendServer that each case
 * creates and stops itself. Each case points the app at that backend, sets up accounts through
 * Accounts, builds the activity and taps its views. Every wait is a bounded loop of
 * Accounts.idle() calls that ends early once the backend has recorded the expected post or a view
 * has changed. The cases then check both the screen and the parameters the backend received.
 */
package com.renverio.renverio.module.match.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.common.manager.AppPrefs;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The match screen shows the free matches left and other users; a tap starts a chat match, a second tap cancels it.
 * With none left, one more is bought for coin; the filter's setting is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchingTest {

    @Test
    public void matchStartsAndCancels() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        // Mei is only created, and Lin is signed in last, so the screen runs as Lin; the single
        // drawn user row expected below counts on Mei being the only other account.
        Accounts.account(backend, "13900000001", "Mei");
        Accounts.signIn(backend, "13900000002", "Lin");
        MatchingActivity match = Robolectric.buildActivity(MatchingActivity.class).setup().get();

        // A fresh account's tip is the string formatted with 10 free matches left.
        assertTrue(Accounts.shows(match.mTvTips, match.getString(R.string.today_surplus_times, 10)));
        assertEquals(1, Accounts.drawnRows(match.mRvUsers).size());

        match.mBtnMatch.performClick();
        // The label turns to cancel right after the tap, before any request has gone out.
        assertEquals(match.getString(R.string.match_cancel), match.mBtnMatch.getText().toString());
        // The request goes out 3 to 5 s after the tap.
        for (int i = 0; i < 80 && backend.posted("/api/startMatch").isEmpty(); i++) Accounts.idle();
        // If the 80 idles pass without a request, get(0) throws, so a missing start fails here
        // instead of waiting forever.
        assertEquals("chat", backend.posted("/api/startMatch").get(0).get("type"));

        Accounts.idle();
        match.mBtnMatch.performClick();
        assertEquals(match.getString(R.string.match_start), match.mBtnMatch.getText().toString());
        for (int i = 0; i < 50 && backend.posted("/api/cancelMatch").isEmpty(); i++) Accounts.idle();
        // Exactly one cancel is expected, so a second tap must not post it twice.
        assertEquals(1, backend.posted("/api/cancelMatch").size());
        backend.stop();
    }

    @Test
    public void boughtMatchCostsCoinAndCounts() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        // Lin has 100 coin and used today's 10 free chat matches.
        String lin = Accounts.account(backend, "13900000002", "Lin");
        Accounts.post(backend, "/api/setMyInfo", lin, "coin", "100");
        // Ten direct chat starts use up the day's free count, so the screen opens with 0 left.
        for (int i = 0; i < 10; i++) Accounts.post(backend, "/api/startMatch", lin, "type", "chat");
        // Signing in again after the direct posts leaves the app holding Lin's session.
        Accounts.signIn(backend, "13900000002", "Lin");
        MatchingActivity match = Robolectric.buildActivity(MatchingActivity.class).setup().get();
        assertTrue(Accounts.shows(match.mTvTips, match.getString(R.string.today_surplus_times, 0)));

        // The tap offers one more for 5 coin; bought, the match starts; cancelled at once, the bought one is left.
        match.mBtnMatch.performClick();
        Accounts.idle();
        // The tap with none left shows the buy dialog instead of starting a match; the idle lets
        // it appear before it is fetched.
        MatchBuyDialog buy = (MatchBuyDialog) ShadowDialog.getLatestDialog();
        assertTrue(Accounts.drawn(buy.findViewById(R.id.layout_buy_coin)).contains("5"));
        buy.findViewById(R.id.layout_buy_coin).performClick();
        // The button turns selected only once the bought match has started.
        for (int i = 0; i < 50 && !match.mBtnMatch.isSelected(); i++) Accounts.idle();
        match.mBtnMatch.performClick();
        // The balance is read with the token the app stored and compared through Number, so any
        // numeric type in the parsed reply passes; 100 minus the 5 spent is 95.
        assertEquals(95.0, ((Number) Accounts.post(backend, "/api/getMyInfo", AppPrefs.getInstance().getToken()).get("coin")).doubleValue(), 0);
        MatchingActivity again = Robolectric.buildActivity(MatchingActivity.class).setup().get();
        // A new screen shows 1 left: the bought match, cancelled at once, is still counted as
        // unused.
        assertTrue(Accounts.shows(again.mTvTips, again.getString(R.string.today_surplus_times, 1)));
        backend.stop();
    }

    @Test
    public void filterSettingIsKept() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000002", "Lin");
        MatchingActivity match = Robolectric.buildActivity(MatchingActivity.class).setup().get();
        // The filter is opened only after the screen has loaded its setting, so the dialog starts
        // from the stored values.
        for (int i = 0; i < 50 && match.setting == null; i++) Accounts.idle();
        match.findViewById(R.id.iv_match_setting).performClick();
        Accounts.idle();
        MatchFilterDialog filter = (MatchFilterDialog) ShadowDialog.getLatestDialog();
        filter.mTvFilterWoman.performClick();
        Accounts.idle();
        filter.mBtnOk.performClick();
        for (int i = 0; i < 50 && backend.posted("/api/saveMatchSetting").isEmpty(); i++) Accounts.idle();
        // The woman choice is saved as sex "0".
        assertEquals("0", backend.posted("/api/saveMatchSetting").get(0).get("sex"));

        // Opened again, the filter shows the saved choice.
        MatchingActivity again = Robolectric.buildActivity(MatchingActivity.class).setup().get();
        // Same wait as before: the reopened dialog must show the setting loaded from the backend.
        for (int i = 0; i < 50 && again.setting == null; i++) Accounts.idle();
        again.findViewById(R.id.iv_match_setting).performClick();
        Accounts.idle();
        MatchFilterDialog reopened = (MatchFilterDialog) ShadowDialog.getLatestDialog();
        // Only the woman choice is selected; the all choice is cleared.
        assertTrue(reopened.mTvFilterWoman.isSelected() && !reopened.mTvFilterAll.isSelected());
        Accounts.idle();
        backend.stop();
    }
}
