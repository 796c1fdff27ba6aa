/*
 * Checks developer review actions in the trend tab against a local BackendServer. The backend is
 * seeded first: Mei's three posts, one delete, and Lin made a developer and signed in. Then
 * MainActivity's trend tab is driven through its first TrendListFragment. trendOf maps a drawn row
 * back to its adapter bean so the detail page can be opened by id. menu opens a row's more icon
 * and picks an action-sheet item by its label. Each raise or shield waits until the backend has
 * seen the matching post before refreshing the list and polling it.
 */
package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A developer's row menu in the trend tab raises a trend (it leads the hot list) and shields one (it leaves the list); a
 * trend posted after another was deleted opens as itself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendReviewTest {

    @Test
    public void developerRaisesAndShields() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String mei = Accounts.account(backend, "13900000001", "Mei");
        for (String text : new String[] {"old draft", "sunny day", "rainy night"}) {
            // Each post sends visibleLimit 0 with the content, the same as the other trend tests
            // do.
            Accounts.post(backend, "/api/newDongtai", mei, "content", text, "visibleLimit", "0");
            // dt1 is deleted right after "sunny day" is posted, so "sunny day" comes before the
            // delete and "rainy night" after it; the detail loop below covers both cases.
            if (text.equals("sunny day")) Accounts.post(backend, "/api/deleteDongtai", mei, "_id", "dt1");
        }
        // Lin's account is created and then read back through getMyInfo with its token, because
        // makeDeveloper takes the user _id and not the token.
        backend.makeDeveloper((String) Accounts.post(backend, "/api/getMyInfo", Accounts.account(backend, "13900000002", "Lin")).get("_id"));
        Accounts.signIn(backend, "13900000002", "Lin");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_trend).performClick();
        MainTrendFragment tab = (MainTrendFragment) main.fragments.get(MainActivity.TAB_TREND);
        // Polls up to 100 idles until the tab holds its first child fragment and that fragment's
        // RecyclerView is bound; without this, the cast and mRvTrends below could meet an empty
        // list or a null.
        for (int i = 0; i < 100 && (tab.fragments.isEmpty() || ((TrendListFragment) tab.fragments.get(0)).mRvTrends == null); i++) Accounts.idle();
        TrendListFragment list = (TrendListFragment) tab.fragments.get(0);
        // The drawn texts serve as the failure message, so a failed check shows what the rows
        // actually held.
        assertTrue(Accounts.texts(list.mRvTrends).toString(), Accounts.draws(list.mRvTrends, "sunny day"));
        // Each row's trend, posted before or after the delete, opens as itself.
        for (String text : new String[] {"sunny day", "rainy night"}) {
            // The id comes from the row's own bean, not from a fixed "dt" number, so the check
            // shows that the id the list hands out opens the same trend.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendDetailActivity.class)
                    .putExtra("trendId", trendOf(list, text).get_id());
            assertTrue(Accounts.draws(Robolectric.buildActivity(TrendDetailActivity.class, intent).setup().get().headerView, text));
        }

        // Raised, the older "sunny day" leads the refreshed hot list.
        List<String> drawn = Accounts.drawn(list.mRvTrends);
        // Before the raise, "rainy night" sits above "sunny day", so the reversed order checked
        // later can only come from setHot.
        assertTrue(drawn.indexOf("rainy night") < drawn.indexOf("sunny day"));
        menu(list, "sunny day", R.string.increase_dev);
        // Refreshing before setHot reaches the backend would reload the old order, so the test
        // waits up to 50 idles for that post.
        for (int i = 0; i < 50 && backend.posted("/api/review/setHot").isEmpty(); i++) Accounts.idle();
        list.mRefresh.autoRefresh();
        for (int i = 0; i < 100 && Accounts.drawn(list.mRvTrends).indexOf("sunny day") > Accounts.drawn(list.mRvTrends).indexOf("rainy night"); i++) {
            Accounts.idle();
        }
        drawn = Accounts.drawn(list.mRvTrends);
        assertTrue(drawn.toString(), drawn.indexOf("sunny day") >= 0 && drawn.indexOf("sunny day") < drawn.indexOf("rainy night"));

        // Shielded (confirmed), "sunny day" leaves the refreshed list.
        menu(list, "sunny day", R.string.shield_dev);
        ((CustomAlertDialog) ShadowDialog.getLatestDialog()).mTvRight.performClick();
        // The shield goes through a confirm dialog whose right button was clicked above; here the
        // test waits until banDongtai is posted.
        for (int i = 0; i < 50 && backend.posted("/api/review/banDongtai").isEmpty(); i++) Accounts.idle();
        list.mRefresh.autoRefresh();
        for (int i = 0; i < 100 && Accounts.drawn(list.mRvTrends).contains("sunny day"); i++) Accounts.idle();
        assertFalse(Accounts.drawn(list.mRvTrends).contains("sunny day"));
        // "rainy night" must stay, so an empty list cannot pass the shield check.
        assertTrue(Accounts.drawn(list.mRvTrends).contains("rainy night"));
        new File("target/screens").mkdirs();
        AppStart.shoot(main.getWindow().getDecorView(), new File("target/screens", "MainTrendShielded.png"));
        backend.stop();
    }

    /** The trend of the list's row that shows this text. */
    private static TrendListBean.TrendBean trendOf(TrendListFragment list, String text) {
        // Only attached children are searched, so the row has to be on screen.
        for (int i = 0; i < list.mRvTrends.getChildCount(); i++) {
            View row = list.mRvTrends.getChildAt(i);
            // Adapter positions count the wrapper's header rows; subtracting them gives the
            // trendAdapter index. With one header, the row at position 2 is item 1, and a header
            // row gives a negative index and is skipped.
            int at = list.mRvTrends.getChildAdapterPosition(row) - list.trendWrapperAdapter.getHeaderCount();
            if (at >= 0 && Accounts.texts(row).contains(text)) return list.trendAdapter.getItem(at);
        }
        // Fails the test when no drawn row shows the text, rather than returning null.
        throw new AssertionError("no row " + text);
    }

    /** Picks the item of this label in the menu of the row that shows this text. */
    private static void menu(TrendListFragment list, String text, int label) throws InterruptedException {
        for (int i = 0; i < list.mRvTrends.getChildCount(); i++) {
            View row = list.mRvTrends.getChildAt(i);
            // Every matching row gets a click, not only the first one.
            if (Accounts.texts(row).contains(text)) row.findViewById(R.id.iv_more).performClick();
        }
        // Idling lets the click's work show otherOptionSheet before the pick.
        Accounts.idle();
        // The label is resolved to its string, so the pick follows the app's current text for that
        // resource.
        Accounts.pick(list.otherActionSheet, list.getString(label));
        // A second idle runs the picked action, such as setHot or the confirm dialog, before the
        // caller goes on.
        Accounts.idle();
    }
}
