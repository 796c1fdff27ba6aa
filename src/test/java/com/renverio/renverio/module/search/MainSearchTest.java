/*
 * Makes two accounts on a local backend server and signs in a third. It then types a key into the
 * search screen and submits it through the editor action. The checks cover the drawn results, the
 * keyword the server received and the history row.
 */
package com.renverio.renverio.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.renverio.renverio.module.main.ui.MainSearchActivity;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import start.AppStart;
import stub.backend.BackendServer;

/** A key typed into the user search is posted; both users it finds are drawn, and the key goes into the history, hidden under the results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainSearchTest {

    @Test
    public void typedKeyFindsUsers() throws Exception {
        BackendServer backend = new BackendServer();
        // The app is pointed at the server before any account is made or any screen built.
        AppStart.pointAt(backend);
        Accounts.account(backend, "13900000001", "Xiaoyu");
        Accounts.account(backend, "13900000003", "Xiaoman");
        // The signed-in nickname lacks the typed key, so the results are expected to hold only the
        // two accounts made above.
        Accounts.signIn(backend, "13900000002", "Lin");
        MainSearchActivity search = Robolectric.buildActivity(MainSearchActivity.class).setup().get();

        search.mEtSearch.setText("Xiao");
        // Submitting goes through the editor's search action, as the keyboard's search key would
        // send it.
        search.mEtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Accounts.draws(search.mRvResult, "Xiaoyu"));
        assertTrue(Accounts.drawn(search.mRvResult).contains("Xiaoman"));
        // Exactly two rows: both accounts whose nicknames contain the key, and nothing else.
        assertEquals(2, Accounts.drawnRows(search.mRvResult).size());
        assertEquals("Xiao", backend.posted("/api/searchUser").get(0).get("keyword"));
        assertTrue(Accounts.texts(search.mFlowHistory).contains("Xiao"));
        assertFalse(Accounts.isDrawn(search.mFlowHistory));
        // The screens directory must exist before the shot is written into it.
        new File("target/screens").mkdirs();
        AppStart.shoot(search.getWindow().getDecorView(), new File("target/screens", "MainSearch.png"));
        backend.stop();
    }
}
