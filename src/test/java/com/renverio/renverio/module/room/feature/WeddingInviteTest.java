/*
 * Two Robolectric tests run the wedding hall's invite entry against a BackendServer that
 * AppStart.pointAt hands the app. Each test points the app at a new backend, signs Lin in, builds
 * WeddingHallActivity and taps its first row. It then builds CommonSelectUserActivity from the
 * intent AppStart.settle returns. The first test goes on from the follow tab to the ring dialog.
 * The second sends IM messages before the hall opens and reads the recent tab. idle() runs the
 * main looper's queued work between steps, and each test ends with backend.stop().
 */
package com.renverio.renverio.module.room.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.manager.AppPrefs;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.room.wedding.dialog.ChooseWeddingRingDialog;
import com.renverio.renverio.module.room.wedding.ui.WeddingHallActivity;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.module.user.ui.CommonSelectUserActivity;
import com.renverio.renverio.module.user.ui.CommonSelectUserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/** A wedding invite from the wedding hall: the invite entry leads to picking a user, then a ring, whose price shows. */
@RunWith(RobolectricTestRunner.class)
public class WeddingInviteTest {

    @Test
    public void inviteLeadsToRing() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        String meiToken = Accounts.account(backend, "13900000002", "Mei");
        String mei = (String) Accounts.post(backend, "/api/getMyInfo", meiToken).get("_id");
        Accounts.signIn(backend, "13900000001", "Lin");
        // The follow uses the token AppPrefs holds after signIn, so it must come after the sign-in
        // for Lin to be the follower; it is what puts Mei on the follow tab.
        Accounts.post(backend, "/api/followUser", AppPrefs.getInstance().getToken(), "userid", mei);

        WeddingHallActivity hall = Robolectric.buildActivity(WeddingHallActivity.class).setup().get();
        // Without draining the looper the hall's list may have no child at position 0 yet.
        idle();
        // The first entry of the hall is the invite.
        assertTrue(Accounts.isDrawn(hall.mRecyclerView.getChildAt(0)));
        hall.mRecyclerView.getChildAt(0).performClick();
        // Robolectric records a started activity but does not launch it, so the test builds the
        // next screen from this intent itself.
        Intent select = AppStart.settle(app);
        assertEquals(CommonSelectUserActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("wedding_invite", select.getStringExtra("type"));

        // Mei, whom Lin follows, is on the follow tab; picking her offers the rings.
        CommonSelectUserActivity users = Robolectric.buildActivity(CommonSelectUserActivity.class, select).setup().get();
        // Page 2 is shown without animation, and fragment 2 of the same list is read, so the pager
        // index and the list index must match.
        users.mViewpager.setCurrentItem(2, false);
        CommonSelectUserFragment follows = (CommonSelectUserFragment) users.fragments.get(2);
        assertTrue(Accounts.shows(follows.mRecyclerView, "Mei"));
        assertTrue(Accounts.isDrawn(row(follows.mRecyclerView, "Mei")));
        row(follows.mRecyclerView, "Mei").performClick();
        idle();
        // The cast holds only if the row tap opened the ring dialog last; any later dialog would
        // throw ClassCastException here.
        ChooseWeddingRingDialog rings = (ChooseWeddingRingDialog) ShadowDialog.getLatestDialog();
        assertTrue(rings.isShowing());
        assertTrue(Accounts.isDrawn(rings.mRecyclerView.getChildAt(1)) && Accounts.isDrawn(rings.mTvPrice));
        rings.mRecyclerView.getChildAt(1).performClick();
        idle();
        // The dialog's rings are blank entries, each of 0 coin: the price drawn is the picked ring's.
        assertEquals(List.of("0"), Accounts.drawn(rings.mTvPrice));
        backend.stop();
    }

    /** The user picking opens on the recent tab: the users who wrote to Lin, also one whose IM user info is not cached yet. */
    @Test
    public void recentTabListsChats() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        String mei = (String) Accounts.post(backend, "/api/getMyInfo", Accounts.account(backend, "13900000002", "Mei")).get("_id");
        Accounts.signIn(backend, "13900000001", "Lin");
        // createTextMessage's first argument is the session id and setFromAccount sets the sender,
        // so both are the same id and each message reads as a P2P chat from that account.
        for (String from : new String[] {mei, "20000001"}) {
            IMMessage hello = MessageBuilder.createTextMessage(from, SessionTypeEnum.P2P, "hello Lin");
            hello.setFromAccount(from);
            LocalIm.INSTANCE.receive(hello);
        }

        WeddingHallActivity hall = Robolectric.buildActivity(WeddingHallActivity.class).setup().get();
        idle();
        hall.mRecyclerView.getChildAt(0).performClick();
        // The recent tab is fragment 0 and no page is selected first, which is what shows the
        // screen opening on it.
        CommonSelectUserActivity users = Robolectric.buildActivity(CommonSelectUserActivity.class, AppStart.settle(app)).setup().get();
        CommonSelectUserFragment recent = (CommonSelectUserFragment) users.fragments.get(0);
        assertTrue(Accounts.shows(recent.mRecyclerView, "Mei"));
        assertTrue(Accounts.shows(recent.mRecyclerView, "20000001"));
        backend.stop();
    }

    /**
     * Only rows laid out at the moment are searched, so a row scrolled off screen ends in
     * AssertionError as if it were missing.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Accounts.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Runs every task queued on the main looper, which holds the UI work the clicks post.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
