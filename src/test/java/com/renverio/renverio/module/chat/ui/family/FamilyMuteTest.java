/*
 * Checks muting a member from the family chat and lifting the mute from the mute list. A text
 * message is put into the team session as if the member had sent it, so the chat draws a row with
 * her avatar. The avatar opens her card, the card's report icon opens an action sheet, and the
 * mute item is found by its text. The mute is read from the member entry of the team in
 * LocalIm.INSTANCE, and it is lifted on the mute list screen reached from the info screen.
 */
package com.renverio.renverio.module.chat.ui.family;

import static com.renverio.renverio.module.chat.ui.family.Families.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import app.chat.input.listeners.NimEventHandler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;
import com.renverio.renverio.module.chat.ui.SignedIn;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The owner mutes a member from the family chat (the member's avatar, its card's menu) and lifts it on the family's
 * mute list: the member's mute is kept by the IM team.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FamilyMuteTest {

    @Test
    public void ownerMutesAndUnmutesMember() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        String familyId = Families.create("Moon");
        String mei = Families.join(backend, familyId, "13900000002", "Mei");
        // Addressed to the family id as a team session, so it belongs to the family chat.
        IMMessage hi = MessageBuilder.createTextMessage(familyId, SessionTypeEnum.Team, "hi");
        hi.setFromAccount(mei);
        // Received before the chat screen is built, so the first load already has the message.
        LocalIm.INSTANCE.receive(hi);

        NimEventHandler.openFamilyChat(familyId);
        FamilyMessageActivity chat = Robolectric.buildActivity(FamilyMessageActivity.class, AppStart.settle(app)).setup().get();
        idle();
        // Mei's avatar on her drawn message opens her card.
        assertTrue(Accounts.draws(chat.mMessageListView, "hi"));
        // Row 0 is the member's message, and message_item_portrait_left is the avatar on its left
        // side.
        Accounts.drawnRows(chat.mMessageListView).get(0).findViewById(R.id.message_item_portrait_left).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_report).performClick();
        idle();
        ActionSheetDialog menu = (ActionSheetDialog) ShadowDialog.getLatestDialog();
        // The menu item is matched by its text rather than its position; if none matches, nothing
        // is clicked and the mute check below fails.
        for (int i = 0; i < menu.mLayoutItems.getChildCount(); i++) {
            TextView item = menu.mLayoutItems.getChildAt(i).findViewById(R.id.tv_title);
            if (app.getString(R.string.chat_family_mute_set).equals(item.getText().toString())) {
                menu.mLayoutItems.getChildAt(i).performClick();
            }
        }
        idle();
        assertTrue(LocalIm.INSTANCE.teams.get(familyId).members.get(mei).isMute());

        // The family's mute list draws Mei; edit, select, delete lifts the mute.
        ARouter.getInstance().build("/family/info").withString("EXTRA_FAMILY_ID", familyId).navigation();
        FamilyInfoActivity info = Robolectric.buildActivity(FamilyInfoActivity.class, AppStart.settle(app)).setup().get();
        idle();
        info.mLayoutMute.performClick();
        FamilyMuteActivity muted = Robolectric.buildActivity(FamilyMuteActivity.class, AppStart.settle(app)).setup().get();
        idle();
        // Exactly one row: the muted member.
        List<View> rows = Accounts.drawnRows(muted.mRvItems);
        assertEquals(1, rows.size());
        // This row is kept and is clicked later, after edit mode is turned on.
        View row = rows.get(0);
        assertEquals("Mei", ((TextView) row.findViewById(R.id.tv_nick_name)).getText().toString());
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(muted.getWindow().getDecorView(), new File(screens, "FamilyMuteActivity.png"));
        // The first title click turns on edit mode, the row click selects the member, and the
        // second title click deletes the selection, which lifts the mute.
        muted.titleRightText.performClick();
        idle();
        row.performClick();
        muted.titleRightText.performClick();
        idle();
        assertFalse(LocalIm.INSTANCE.teams.get(familyId).members.get(mei).isMute());
        // The member whose mute was lifted also drops out of the drawn list.
        assertTrue(Accounts.drawnRows(muted.mRvItems).isEmpty());
        backend.stop();
    }
}
