/*
 * Checks the family chat's bar for an owner whose family reviews joins. Two accounts apply and
 * each opens a radio room. The owner sees a marked request entry, accepts the older request and
 * refuses the newer. Only the accepted applicant becomes a team member, is counted in the title
 * and has her room shown in the bar once the chat is opened again.
 */
package com.renverio.renverio.module.chat.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.common.manager.AppPrefs;

import com.netease.nimlib.sdk.LocalIm;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;
import com.renverio.renverio.module.chat.ui.SignedIn;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The family chat's bar, for the owner of a family that reviews joins: its request entry, marked while requests wait,
 * lists them; one accepted, the applicant is a member (in the family's team, counted in the title) and the room she
 * has open shows in the bar, while the refused one's room does not.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FamilyChatBarTest {

    @Test
    public void acceptedApplicantIsMemberWithHerRoom() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000001", "Lin");
        String familyId = Families.create("Moon");
        // needReview turns each join below into a pending request instead of membership.
        Accounts.post(backend, "/api/updateGroupInfo", AppPrefs.getInstance().getToken(), "_id", familyId, "requestJoinLimit", "needReview");
        // Mei applies before Bo, so Bo's request is the newer one and is listed first.
        String mei = Families.join(backend, familyId, "13900000002", "Mei");
        String bo = Families.join(backend, familyId, "13900000003", "Bo");
        // Mei's room reply is kept so the room listed in the bar can be matched by roomid.
        Map<?, ?> room = Accounts.post(backend, "/api/openRoomLive", Accounts.account(backend, "13900000002", "Mei"), "type", "radio", "title", "Mei's");
        Accounts.post(backend, "/api/openRoomLive", Accounts.account(backend, "13900000003", "Bo"), "type", "radio", "title", "Bo's");

        FamilyMessageActivity chat = Families.openChat(familyId);
        // The @ panel opens with the chat and is closed so the bar can be used.
        chat.aitDialog.dismiss();
        for (int i = 0; i < 100 && !Accounts.isDrawn(chat.requestRedDot); i++) Accounts.idle();
        assertTrue(Accounts.isDrawn(chat.requestView));
        // While requests wait, only the owner counts, hence "Moon(1)".
        assertTrue(Accounts.drawn(chat.mLayoutBar).contains("Moon(1)"));
        // No room shows yet, since neither room owner is a member.
        assertFalse(Accounts.isDrawn(chat.barRoomView));

        chat.requestView.performClick();
        FamilyRequestDialog requests = chat.requestDialog;
        assertTrue(Accounts.draws(requests.mRvItems, "Mei"));
        List<View> rows = Accounts.drawnRows(requests.mRvItems);
        assertEquals(2, rows.size());
        // Newest first: Bo, then Mei.
        assertTrue(Accounts.drawn(rows.get(0)).contains("Bo"));
        // Row 1 is Mei's request.
        rows.get(1).findViewById(R.id.btn_accept).performClick();
        assertTrue(Accounts.draws(requests.mRvItems, "已同意"));
        // After accepting, row 0 is still Bo's request, which is now refused.
        Accounts.drawnRows(requests.mRvItems).get(0).findViewById(R.id.btn_reject).performClick();
        assertTrue(Accounts.draws(requests.mRvItems, "已拒绝"));
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(requests.getWindow().getDecorView(), new File(screens, "FamilyRequests.png"));
        requests.dismiss();
        // Accepting also puts a notice into the family chat.
        assertTrue(Accounts.draws(chat.mMessageListView, "Lin 同意 Mei 进入群聊"));
        assertTrue(LocalIm.INSTANCE.teams.get(familyId).members.containsKey(mei));
        assertFalse(LocalIm.INSTANCE.teams.get(familyId).members.containsKey(bo));

        // Opened again: two members, and Mei's room in the bar.
        chat.finish();
        // The chat is opened again so the title and bar reload with the new membership.
        chat = Families.openChat(familyId);
        chat.aitDialog.dismiss();
        assertTrue(Accounts.draws(chat.mLayoutBar, "Moon(2)"));
        for (int i = 0; i < 100 && !Accounts.isDrawn(chat.barRoomView); i++) Accounts.idle();
        assertTrue(Accounts.isDrawn(chat.barRoomView.mIvAvatar1));
        // Only one room belongs to a member, so the second avatar stays hidden.
        assertEquals(View.GONE, chat.barRoomView.mIvAvatar2.getVisibility());
        assertFalse(Accounts.isDrawn(chat.requestRedDot));
        chat.barRoomView.performClick();
        assertTrue(Accounts.draws(chat.mFamilyRoomView, "电台"));
        assertEquals(1, Accounts.drawnRows(chat.mFamilyRoomView.mRvItems).size());
        // The single listed room is Mei's, not Bo's.
        assertEquals(room.get("roomid"), chat.mFamilyRoomView.adapter.getData().get(0).getRoomid());
        AppStart.shoot(chat.getWindow().getDecorView(), new File(screens, "FamilyChatBar.png"));
        backend.stop();
    }
}
