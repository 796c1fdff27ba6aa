/*
 * Checks the family page of the message tab inside MainActivity. One family is owned by the
 * signed-in user and one is made by another user, and the second is expected in the page's header
 * as a recommendation. The main screen is launched with the Intent SignedIn.start returns, then
 * the chat tab is tapped and the pager is moved to page 2 before any list is read.
 */
package com.renverio.renverio.module.chat.ui.family;

import static com.renverio.renverio.module.chat.ui.family.Families.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatFamilyFragment;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;
import com.renverio.renverio.module.chat.ui.MainChatFragment;
import com.renverio.renverio.module.chat.ui.SignedIn;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The message tab's family page lists the user's own families, with other families recommended above them; a tap on
 * an own family opens its chat.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyListTest {

    @Test
    public void ownAndRecommendedFamiliesListed() throws Exception {
        BackendServer backend = new BackendServer();
        Intent intent = SignedIn.start(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        String moon = Families.create("Moon");
        // A family made by another account, which the signed-in user is not in.
        Families.createAs(backend, "13900000002", "Mei", "Sun");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.mLayoutChat.performClick();
        idle();
        MainChatFragment chat = (MainChatFragment) main.fragments.get(MainActivity.TAB_CHAT);
        // false moves the pager without its scroll animation; idle then lets the family page load.
        chat.mVpChat.setCurrentItem(2, false);
        idle();

        ChatFamilyFragment families = chat.familyFragment;
        assertTrue(Accounts.draws(families.mRvItems, "Moon"));
        List<View> rows = Accounts.drawnRows(families.mRvItems);
        // Row 0 is the header; row 1 the own family.
        assertEquals(2, rows.size());
        // The header holds its own RecyclerView, with one recommended family drawn in it.
        assertEquals(1, Accounts.drawnRows(families.header.mRvItems).size());
        assertTrue(Accounts.drawn(families.header.mRvItems).contains("Sun"));
        rows.get(1).performClick();
        // The tapped row starts the family chat screen, which is read here from the Intent
        // recorded for it.
        Intent opened = AppStart.settle(app);
        assertEquals(FamilyMessageActivity.class.getName(), opened.getComponent().getClassName());
        backend.stop();
    }
}
