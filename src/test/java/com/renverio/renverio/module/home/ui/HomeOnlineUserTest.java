/*
 * Builds a stub backend with two accounts, Mei and Lin, with Lin's made through Accounts.signIn,
 * then opens the online list and reads the rows it draws. AppStart.pointAt runs before the
 * activity is built, so the list's first request reaches this backend.
 */
package com.renverio.renverio.module.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.AppStart;
import stub.backend.BackendServer;

/** The online screen lists the users signed in on the backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeOnlineUserTest {

    @Test
    public void listsSignedInUsers() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.account(backend, "13900000001", "Mei");
        Accounts.signIn(backend, "13900000002", "Lin");
        HomeOnlineUserActivity online = Robolectric.buildActivity(HomeOnlineUserActivity.class).setup().get();

        assertTrue(Accounts.draws(online.mRvItems, "Mei"));
        // Two rows for two accounts; the second one drawn carries Lin.
        assertEquals(2, Accounts.drawnRows(online.mRvItems).size());
        assertTrue(Accounts.drawn(Accounts.drawnRows(online.mRvItems).get(1)).contains("Lin"));
        backend.stop();
    }
}
