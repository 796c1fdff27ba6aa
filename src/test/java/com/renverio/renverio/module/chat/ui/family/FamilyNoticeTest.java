/*
 * Walks a signed-in owner through the family notice screens: publishing, refusing a notice without
 * content, editing, pinning, and deleting with a check after reopening. Each create or edit screen
 * is opened by a click and built from the Intent AppStart.settle returns. The list screen stays
 * alive across all of them, so its rows show each change. Posts to /api/saveGroupNotice are read
 * in order, and the family's team session in LocalIm.INSTANCE is read for the sent notice. Where
 * the list takes several passes of queued work to update, Accounts.idle is repeated up to 100
 * times until the expected rows appear.
 */
package com.renverio.renverio.module.chat.ui.family;

import static com.renverio.renverio.module.chat.ui.family.Families.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.SignedIn;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.nim.custom.CustomFamilyNoticeAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The owner publishes a family notice from the family's info screen and then edits it: a notice without content is
 * refused; a published one goes to the backend, to the family chat through the IM, and into the notice list. A notice
 * pinned from its edit screen lists first with its top label; a deleted one stays gone on reopening.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FamilyNoticeTest {

    @Test
    public void ownerPublishesAndEditsNotice() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        String familyId = Families.create("Moon");
        ARouter.getInstance().build("/family/info").withString("EXTRA_FAMILY_ID", familyId).navigation();
        FamilyInfoActivity info = Robolectric.buildActivity(FamilyInfoActivity.class, AppStart.settle(app)).setup().get();
        idle();

        info.mLayoutNotice.performClick();
        FamilyNoticeActivity notices = Robolectric.buildActivity(FamilyNoticeActivity.class, AppStart.settle(app)).setup().get();
        idle();
        // A new family has no notices.
        assertTrue(Accounts.drawnRows(notices.mRvItems).isEmpty());
        notices.titleRightText.performClick();
        FamilyNoticeCreateActivity create = Robolectric.buildActivity(FamilyNoticeCreateActivity.class, AppStart.settle(app)).setup().get();

        // A title without content: the code's hint, nothing posted.
        create.mEtTitle.setText("Tonight");
        // The title alone already enables the send button; content is only checked on the click.
        assertTrue(create.titleRightText.isEnabled());
        create.titleRightText.performClick();
        idle();
        assertEquals(app.getString(R.string.hint_text_content), Families.toast());
        // No call was made to the save path.
        assertTrue(backend.posted("/api/saveGroupNotice").isEmpty());

        create.mEtContent.setText("Sing at nine");
        // "Sing at nine" has 12 characters, which is the value mTvSize shows.
        assertEquals("12", create.mTvSize.getText().toString());
        create.titleRightText.performClick();
        idle();
        Map<String, String> sent = backend.posted("/api/saveGroupNotice").get(0);
        assertEquals(familyId, sent.get("gid"));
        assertEquals("Tonight", sent.get("title"));
        assertEquals("Sing at nine", sent.get("content"));
        assertTrue(create.isFinishing());
        // The family's team session; its last message carries the notice in a custom attachment.
        List<IMMessage> chat = LocalIm.INSTANCE.session(familyId, SessionTypeEnum.Team);
        assertEquals("Sing at nine", ((CustomFamilyNoticeAttachment) chat.get(chat.size() - 1).getAttachment()).getContent());
        // The list screen behind the create screen shows the new notice without being reopened.
        assertTrue(Accounts.draws(notices.mRvItems, "Sing at nine"));
        assertEquals(1, Accounts.drawnRows(notices.mRvItems).size());

        // Edit: the row's edit button opens the notice filled in; the changed content goes out under its id.
        Accounts.drawnRows(notices.mRvItems).get(0).findViewById(R.id.iv_update).performClick();
        FamilyNoticeCreateActivity edit = Robolectric.buildActivity(FamilyNoticeCreateActivity.class, AppStart.settle(app)).setup().get();
        // The edit screen opens with the saved title already filled in.
        assertEquals("Tonight", edit.mEtTitle.getText().toString());
        edit.mEtContent.setText("Sing at ten");
        edit.titleRightText.performClick();
        idle();
        Map<String, String> edited = backend.posted("/api/saveGroupNotice").get(1);
        // The edit is sent with the _id of the notice the list holds at index 0.
        assertEquals(notices.noticeAdapter.getData().get(0).get_id(), edited.get("_id"));
        assertTrue(Accounts.draws(notices.mRvItems, "Sing at ten"));
        // Still one row, so the edit replaced the notice rather than adding another.
        assertEquals(1, Accounts.drawnRows(notices.mRvItems).size());
        // Finishing the edit screen leaves the list screen open.
        assertFalse(notices.isFinishing());

        // A second notice lists first; the first one, pinned from its edit screen, goes back to the top with its label.
        notices.titleRightText.performClick();
        FamilyNoticeCreateActivity second = Robolectric.buildActivity(FamilyNoticeCreateActivity.class, AppStart.settle(app)).setup().get();
        second.mEtTitle.setText("Tomorrow");
        second.mEtContent.setText("Dance at ten");
        second.titleRightText.performClick();
        // Idles until two rows are drawn, capped at 100 passes so that the assertions below run
        // and fail instead of waiting forever.
        for (int i = 0; i < 100 && Accounts.drawnRows(notices.mRvItems).size() < 2; i++) Accounts.idle();
        assertTrue(Accounts.drawn(Accounts.drawnRows(notices.mRvItems).get(0)).contains("Dance at ten"));
        assertTrue(Accounts.drawn(Accounts.drawnRows(notices.mRvItems).get(1)).contains("Sing at ten"));
        Accounts.drawnRows(notices.mRvItems).get(1).findViewById(R.id.iv_update).performClick();
        FamilyNoticeCreateActivity pin = Robolectric.buildActivity(FamilyNoticeCreateActivity.class, AppStart.settle(app)).setup().get();
        // mSwitchTop is the pin switch; saving after it is set brings this notice back to the top.
        pin.mSwitchTop.setChecked(true);
        pin.titleRightText.performClick();
        // Idles until the first drawn row shows the pinned notice, again capped at 100 passes.
        for (int i = 0; i < 100 && !Accounts.drawn(Accounts.drawnRows(notices.mRvItems).get(0)).contains("Sing at ten"); i++) Accounts.idle();
        View pinned = Accounts.drawnRows(notices.mRvItems).get(0);
        assertTrue(Accounts.drawn(pinned).contains("Sing at ten"));
        // Only the pinned row draws its tv_top label.
        assertTrue(Accounts.isDrawn(pinned.findViewById(R.id.tv_top)));
        assertFalse(Accounts.isDrawn(Accounts.drawnRows(notices.mRvItems).get(1).findViewById(R.id.tv_top)));
        assertEquals(3, backend.posted("/api/saveGroupNotice").size());

        // The other one deleted, it stays gone on reopening.
        Accounts.drawnRows(notices.mRvItems).get(1).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        // Idles until only one row is left, capped at 100 passes.
        for (int i = 0; i < 100 && Accounts.drawnRows(notices.mRvItems).size() > 1; i++) Accounts.idle();
        assertEquals(1, Accounts.drawnRows(notices.mRvItems).size());
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(notices.getWindow().getDecorView(), new File(screens, "FamilyNotices.png"));
        // The list screen is finished and a new one is routed to directly, so the remaining notice
        // comes from a fresh load.
        notices.finish();
        ARouter.getInstance().build("/family/notice").withString("EXTRA_FAMILY_ID", familyId).navigation();
        FamilyNoticeActivity again = Robolectric.buildActivity(FamilyNoticeActivity.class, AppStart.settle(app)).setup().get();
        assertTrue(Accounts.draws(again.mRvItems, "Sing at ten"));
        assertEquals(1, Accounts.drawnRows(again.mRvItems).size());
        backend.stop();
    }
}
