/*
 * Checks handing a family over and then quitting it, in a family with one other member. The owner
 * opens the info screen's menu, picks the transfer item and confirms a member on the transfer
 * screen, after which both screens close. The info screen is then routed to again as a fresh
 * instance. As a plain member now, the user sees the exit label and quits after a confirm dialog.
 */
package com.renverio.renverio.module.chat.ui.family;

import static com.renverio.renverio.module.chat.ui.family.Families.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.SignedIn;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The owner hands the family over to a member from the info screen's menu, and then, a plain member now, quits it.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyTransferTest {

    @Test
    public void ownerHandsOverThenQuits() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        String familyId = Families.create("Moon");
        String mei = Families.join(backend, familyId, "13900000002", "Mei");
        ARouter.getInstance().build("/family/info").withString("EXTRA_FAMILY_ID", familyId).navigation();
        FamilyInfoActivity info = Robolectric.buildActivity(FamilyInfoActivity.class, AppStart.settle(app)).setup().get();
        idle();

        // The owner's menu offers the transfer; the transfer screen lists the members.
        info.titleRightImage.performClick();
        idle();
        ActionSheetDialog menu = (ActionSheetDialog) ShadowDialog.getLatestDialog();
        // For the owner, the first menu item is the transfer.
        assertEquals(info.transferText, ((TextView) menu.mLayoutItems.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        menu.mLayoutItems.getChildAt(0).performClick();
        FamilyTransferActivity transfer = Robolectric.buildActivity(FamilyTransferActivity.class, AppStart.settle(app)).setup().get();
        idle();
        List<View> members = Accounts.drawnRows(transfer.mRecyclerView);
        // One row: the other member, the only one the family can be handed to.
        assertEquals(1, members.size());
        members.get(0).performClick();
        // tv_right confirms the dialog that the row's click opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        idle();
        Map<String, String> sent = backend.posted("/api/group/transfer").get(0);
        assertEquals(familyId, sent.get("_id"));
        // toUid is the member chosen on the transfer screen.
        assertEquals(mei, sent.get("toUid"));
        assertTrue(transfer.isFinishing());
        // The info screen opened before the transfer closes too.
        assertTrue(info.isFinishing());

        // Opened again, the info screen offers quitting; confirmed, the user leaves the family.
        ARouter.getInstance().build("/family/info").withString("EXTRA_FAMILY_ID", familyId).navigation();
        // A new instance, loaded after the transfer.
        FamilyInfoActivity again = Robolectric.buildActivity(FamilyInfoActivity.class, AppStart.settle(app)).setup().get();
        idle();
        assertEquals(again.exitText, again.mBtnExit.getText().toString());
        again.mBtnExit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        idle();
        Map<String, String> quit = backend.posted("/api/removeGroupUsers").get(0);
        assertEquals(familyId, quit.get("_id"));
        // Quitting removes the signed-in user, whose id comes from the screen's currentUser.
        assertEquals(again.currentUser.get_id(), quit.get("userids"));
        assertEquals(app.getString(R.string.chat_family_quit_success), Families.toast());
        assertTrue(again.isFinishing());
        backend.stop();
    }
}
