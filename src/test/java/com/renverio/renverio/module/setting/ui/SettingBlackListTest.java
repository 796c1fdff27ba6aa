/*
 * Users are blocked by direct API posts made with Lin's token before the screen opens. The first
 * test sees Mo's row, enters edit mode from the title text, removes him and then opens a fresh
 * screen to find the empty view. The second unblocks Mo behind the screen's back and refreshes, so
 * the list must drop a row it has already drawn.
 */
package com.renverio.renverio.module.setting.ui;

import static com.renverio.renverio.module.setting.ui.Accounts.await;
import static com.renverio.renverio.module.setting.ui.Accounts.click;
import static com.renverio.renverio.module.trend.Accounts.drawn;
import static com.renverio.renverio.module.trend.Accounts.drawnRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.common.manager.AppPrefs;

import com.renverio.cpdd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.AppStart;
import stub.backend.BackendServer;

/** The black list shows the users blocked; in edit mode a row's remove icon takes the user off it, for good. */
@RunWith(RobolectricTestRunner.class)
public class SettingBlackListTest {

    @Test
    public void listShowsAndRemoves() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String mo = (String) Accounts.register(backend, "13700000001", "Mo").get("userid");
        Accounts.signIn(backend, "13900000000", "Lin");
        // Blocking goes straight to the API, so the screen's first fetch already returns one row.
        Accounts.post(backend, "/api/add2BlackList", AppPrefs.getInstance().getToken(), "userid", mo);

        SettingBlackListActivity black = Robolectric.buildActivity(SettingBlackListActivity.class).setup().get();
        await(() -> drawnRows(black.mRvBlack).size() == 1);
        View row = drawnRows(black.mRvBlack).get(0);
        assertTrue(drawn(row).contains("Mo"));
        // Outside edit mode each row's remove icon is gone, not merely hidden.
        assertEquals(View.GONE, row.findViewById(R.id.iv_remove).getVisibility());

        // Edit shows the remove icon; a tap on it takes Mo off the list.
        click(black.titleRightText);
        // In edit mode the title's right text reads as the finish label.
        assertEquals(black.getString(R.string.finish), black.titleRightText.getText().toString());
        click(row.findViewById(R.id.iv_remove));
        await(() -> drawnRows(black.mRvBlack).isEmpty());
        assertEquals(mo, backend.posted("/api/removeBlacklist").get(0).get("userid"));

        // Opened again, the list is empty.
        SettingBlackListActivity again = Robolectric.buildActivity(SettingBlackListActivity.class).setup().get();
        // The wait counts two list fetches, the first screen's and this one's; checking the empty
        // view before the second arrives could pass on a screen that has not loaded yet.
        await(() -> backend.posted("/api/getMyBlacklist").size() == 2);
        assertEquals(View.VISIBLE, again.mEmptyView.getVisibility());
        assertTrue(drawnRows(again.mRvBlack).isEmpty());
        backend.stop();
    }

    @Test
    public void refreshAfterLastUnblockEmptiesList() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String mo = (String) Accounts.register(backend, "13700000001", "Mo").get("userid");
        Accounts.signIn(backend, "13900000000", "Lin");
        Accounts.post(backend, "/api/add2BlackList", AppPrefs.getInstance().getToken(), "userid", mo);

        SettingBlackListActivity black = Robolectric.buildActivity(SettingBlackListActivity.class).setup().get();
        await(() -> drawnRows(black.mRvBlack).size() == 1);
        // Mo is taken off the list elsewhere; a pull to refresh then shows the empty list without his row.
        Accounts.post(backend, "/api/removeBlacklist", AppPrefs.getInstance().getToken(), "userid", mo);
        // autoRefresh starts the same refresh a pull would.
        black.mRefresh.autoRefresh();
        // The count proves the refresh made its own request; the empty rows prove its answer
        // replaced the row drawn before.
        await(() -> backend.posted("/api/getMyBlacklist").size() == 2 && drawnRows(black.mRvBlack).isEmpty());
        assertEquals(2, backend.posted("/api/getMyBlacklist").size());
        assertEquals(View.VISIBLE, black.mEmptyView.getVisibility());
        assertTrue(drawnRows(black.mRvBlack).isEmpty());
        backend.stop();
    }
}
