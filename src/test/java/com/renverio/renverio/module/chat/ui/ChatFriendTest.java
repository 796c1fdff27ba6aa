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

import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The message tab's friends page: empty while the user has no friends; after a pull to refresh it lists the friend
 * the backend has (a mutual follow) with the count, and a tap on the row opens that user's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFriendTest {

    @Test
    public void friendsPageListsBackendFriends() throws Exception {
        BackendServer backend = new BackendServer();
        Intent intent = SignedIn.start(backend, "13900000041", "Lin");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000042", "Mei");
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.mLayoutChat.performClick();
        idle();
        MainChatFragment chatTab = (MainChatFragment) main.fragments.get(MainActivity.TAB_CHAT);
        chatTab.mVpChat.setCurrentItem(1, false);
        idle();
        ChatFriendFragment friends = chatTab.friendFragment;
        assertEquals(View.VISIBLE, friends.mEmptyView.getVisibility());
        assertEquals(app.getString(R.string.friend_count, 0), friends.mTvFriendCount.getText().toString());

        Befriend.with(backend, meiLogin);
        friends.mRefresh.autoRefresh();
        idle();
        assertEquals(View.INVISIBLE, friends.mEmptyView.getVisibility());
        assertEquals(app.getString(R.string.friend_count, 1), friends.mTvFriendCount.getText().toString());
        List<View> rows = Accounts.drawnRows(friends.mRvFriend);
        assertEquals(1, rows.size());
        View row = rows.get(0);
        assertTrue(Accounts.drawn(row).contains("Mei"));

        row.performClick();
        Intent profile = AppStart.settle(app);
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(meiLogin.get("userid"), profile.getStringExtra("ACTION_KEY_USER_ID"));
        backend.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
