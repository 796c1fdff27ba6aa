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

        assertTrue(Accounts.shows(online.mRvItems, "Mei"));
        // Both are online; the placeholder layout leaves room for the first row only.
        assertEquals(2, online.adapter.getData().size());
        assertEquals("Lin", online.adapter.getData().get(1).getNickname());
        backend.stop();
    }
}
