/*
 * Checks the invite path. From the info screen's add-member row the owner picks a friend made
 * through the Families helper and confirms with the title button. The test then reads what reached
 * the stub backend, the IM store and the toast. Each new screen is built from the Intent that
 * AppStart.settle returns after a click.
 */
package com.renverio.renverio.module.chat.ui.family;

import static com.renverio.renverio.module.chat.ui.family.Families.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.SignedIn;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.nim.custom.CustomFamilyInviteAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** The owner invites a friend from the family's info screen: the friend becomes a member and gets the invitation. */
@RunWith(RobolectricTestRunner.class)
public class FamilyInviteTest {

    @Test
    public void ownerInvitesFriend() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        String familyId = Families.create("Moon");
        // friend returns the new user's id, which must later equal both the userids sent and the
        // peer of the direct session that holds the invitation.
        String mei = Families.friend(backend, "13900000002", "Mei");
        ARouter.getInstance().build("/family/info").withString("EXTRA_FAMILY_ID", familyId).navigation();
        FamilyInfoActivity info = Robolectric.buildActivity(FamilyInfoActivity.class, AppStart.settle(app)).setup().get();
        idle();

        info.mLayoutMemberAdd.performClick();
        FamilyInviteActivity invite = Robolectric.buildActivity(FamilyInviteActivity.class, AppStart.settle(app)).setup().get();
        idle();
        assertTrue(Accounts.draws(invite.mRvItems, "Mei"));
        // Sending stays disabled until a row is selected; clicking the first drawn row turns it
        // on.
        assertFalse(invite.titleRightText.isEnabled());
        Accounts.drawnRows(invite.mRvItems).get(0).performClick();
        assertTrue(invite.titleRightText.isEnabled());
        invite.titleRightText.performClick();
        idle();

        // posted gives the parameters of each call to that path in order, so get(0) is the first
        // and only invite.
        Map<String, String> sent = backend.posted("/api/addGroupUsers").get(0);
        assertEquals(familyId, sent.get("_id"));
        assertEquals(mei, sent.get("userids"));
        // The invitation is the last message in the direct session with the friend, and it carries
        // the family id in its custom attachment.
        IMMessage invitation = LocalIm.INSTANCE.queryLastMessage(mei, SessionTypeEnum.P2P);
        assertEquals(familyId, ((CustomFamilyInviteAttachment) invitation.getAttachment()).get_id());
        assertEquals(app.getString(R.string.chat_family_invited), Families.toast());
        // Once the invite is sent, the invite screen closes itself.
        assertTrue(invite.isFinishing());
        backend.stop();
    }
}
