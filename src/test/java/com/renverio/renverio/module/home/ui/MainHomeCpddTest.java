package com.renverio.renverio.module.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppStart;
import stub.backend.BackendServer;

/** The home tab shows the voice matches left and recommended users; its voice match tap starts a voice match. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeCpddTest {

    @Test
    public void homeStartsVoiceMatch() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.account(backend, "13900000001", "Mei");
        Accounts.signIn(backend, "13900000002", "Lin");
        MainHomeCpddFragment home = Accounts.show(MainHomeCpddFragment.newInstance());

        assertTrue(Accounts.shows(home.mActionMatch, home.getString(R.string.match_surplus_count, 10)));
        for (int i = 0; i < 50 && home.userCloudAdapter.userList.isEmpty(); i++) Accounts.idle();
        assertEquals("Mei", home.userCloudAdapter.userList.get(0).getNickname());

        home.rootView.findViewById(R.id.layout_match).performClick();
        assertEquals(View.VISIBLE, home.mLayoutMatching.getVisibility());
        // The request goes out 2 to 4 s after the tap.
        for (int i = 0; i < 80 && backend.posted("/api/startMatch").isEmpty(); i++) Accounts.idle();
        assertEquals("voice", backend.posted("/api/startMatch").get(0).get("type"));
        backend.stop();
    }
}
