/*
 * Drives the message tab's friends page in a Robolectric activity against a local BackendServer.
 * One user signs in and two others register, and the chat tab's second pager page shows the empty
 * state with a count of 0. Both are then made friends, and a pull to refresh lists two rows with a
 * count of 2. A tap on the matching row starts the profile activity with that user's id. The idle
 * helper runs after each UI step so that looper tasks posted by background work are handled before
 * the asserts.
 */
package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.module.user.ui.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The message tab's friends page: empty while the user has no friends; after a pull to refresh it lists the two
 * friends the backend has (mutual follows) with the count, and a tap on a row opens that user's profile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatFriendTest {

    @Test
    public void friendsPageListsBackendFriends() throws Exception {
        BackendServer backend = new BackendServer();
        Intent intent = SignedIn.start(backend, "13900000041", "Lin");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000042", "Mei");
        Map<?, ?> boLogin = SignedIn.register(backend, "13900000043", "Bo");
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.mLayoutChat.performClick();
        idle();
        MainChatFragment chatTab = (MainChatFragment) main.fragments.get(MainActivity.TAB_CHAT);
        // Page index 1 of the chat pager; false skips the scroll animation, so no animation has to
        // run out before the page is used.
        chatTab.mVpChat.setCurrentItem(1, false);
        idle();
        ChatFriendFragment friends = chatTab.friendFragment;
        assertEquals(View.VISIBLE, friends.mEmptyView.getVisibility());
        assertEquals(app.getString(R.string.friend_count, 0), friends.mTvFriendCount.getText().toString());

        Befriend.with(backend, meiLogin);
        Befriend.with(backend, boLogin);
        // The friendships were made on the backend only, so the page can show them only after this
        // refresh loads the list again.
        friends.mRefresh.autoRefresh();
        idle();
        assertEquals(View.INVISIBLE, friends.mEmptyView.getVisibility());
        assertEquals(app.getString(R.string.friend_count, 2), friends.mTvFriendCount.getText().toString());
        List<View> rows = Accounts.drawnRows(friends.mRvFriend);
        assertEquals(2, rows.size());
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(main.getWindow().getDecorView(), new File(screens, "ChatFriends.png"));
        // Row order is not assumed: the row that draws the first friend's name is picked,
        // whichever of the two it is.
        View row = Accounts.drawn(rows.get(0)).contains("Mei") ? rows.get(0) : rows.get(1);
        assertTrue(Accounts.drawn(row).contains("Mei"));
        // indexOf(row) ^ 1 gives the other row, since 0 ^ 1 = 1 and 1 ^ 1 = 0; this holds because
        // exactly two rows were asserted above.
        assertTrue(Accounts.drawn(rows.get(rows.indexOf(row) ^ 1)).contains("Bo"));

        row.performClick();
        Intent profile = AppStart.settle(app);
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(meiLogin.get("userid"), profile.getStringExtra("ACTION_KEY_USER_ID"));
        backend.stop();
    }

    /**
     * Runs the main looper's pending tasks 20 times with a real 100 ms sleep after each. That is
     * about two seconds of wall time, so results posted from other threads get handled.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
