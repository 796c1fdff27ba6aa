package com.renverio.renverio.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.renverio.renverio.module.main.ui.MainSearchActivity;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.AppStart;
import stub.backend.BackendServer;

/** A key typed into the user search is posted; the users found show, and the key goes into the history. */
@RunWith(RobolectricTestRunner.class)
public class MainSearchTest {

    @Test
    public void typedKeyFindsUsers() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.account(backend, "13900000001", "Meiling");
        Accounts.signIn(backend, "13900000002", "Lin");
        MainSearchActivity search = Robolectric.buildActivity(MainSearchActivity.class).setup().get();

        search.mEtSearch.setText("Mei");
        search.mEtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Accounts.shows(search.mRvResult, "Meiling"));
        assertEquals("Mei", backend.posted("/api/searchUser").get(0).get("keyword"));
        assertTrue(Accounts.texts(search.mFlowHistory).contains("Mei"));
        backend.stop();
    }
}
