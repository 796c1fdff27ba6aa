/*
 * Checks joining a family from the recommended families screen. Another user's family is made
 * first, and then the screen is routed to and built. Its list is read from the
 * DiscoverFamilyFragment in the layout_family container. The join button on the first drawn row
 * posts the request, starts the family chat and changes the button's label.
 */
package com.renverio.renverio.module.chat.ui.family;

import static com.renverio.renverio.module.chat.ui.family.Families.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;
import com.renverio.renverio.module.chat.ui.SignedIn;
import com.renverio.renverio.module.match.ui.DiscoverFamilyFragment;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;
import stub.backend.BackendServer;

/** The recommended families screen lists another user's family; its join button makes the user a member and opens its chat. */
@RunWith(RobolectricTestRunner.class)
public class FamilyRecommendTest {

    @Test
    public void listedFamilyIsJoined() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        // createAs returns the new family's id, which is expected as gid in the join request.
        String sun = Families.createAs(backend, "13900000002", "Mei", "Sun");

        ARouter.getInstance().build("/family/recommend").navigation();
        FamilyRecommendActivity recommend = Robolectric.buildActivity(FamilyRecommendActivity.class, AppStart.settle(app)).setup().get();
        idle();
        DiscoverFamilyFragment list = (DiscoverFamilyFragment) recommend.getSupportFragmentManager().findFragmentById(R.id.layout_family);
        assertTrue(Accounts.draws(list.mRvItems, "Sun"));
        TextView join = Accounts.drawnRows(list.mRvItems).get(0).findViewById(R.id.btn_join);
        // Before joining, the button shows the join label.
        assertEquals(app.getString(R.string.family_state_join), join.getText().toString());

        join.performClick();
        // The chat started by the join is read from the Intent AppStart.settle returns.
        Intent chat = AppStart.settle(app);
        assertEquals(sun, backend.posted("/api/requestJoinGroup").get(0).get("gid"));
        assertEquals(FamilyMessageActivity.class.getName(), chat.getComponent().getClassName());
        // After joining, the row draws the chat label instead.
        assertTrue(Accounts.draws(list.mRvItems, app.getString(R.string.family_state_chat)));
        backend.stop();
    }
}
