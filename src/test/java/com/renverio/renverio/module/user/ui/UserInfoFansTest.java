/*
 * Checks the followers screen for a user two other accounts follow on the BackendServer. It checks
 * the title count and both rows, then taps the first row. The intent the tap started must target
 * UserInfoActivity with that follower's id.
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;
import stub.backend.BackendServer;

/** The fans list: the users who follow the signed-in user on the backend stand-in, each opening their profile. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoFansTest {

    @Test
    public void fansListShowsFollowersAndOpensProfile() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        String meiToken = Accounts.account(backend, "13900000002", "Mei");
        String kaiToken = Accounts.account(backend, "13900000003", "Kai");
        UserInfoBean lin = Accounts.signIn(backend, "13900000001", "Lin");
        Accounts.post(backend, "/api/followUser", meiToken, "userid", lin.get_id());
        // Two follow posts, so the title count below reads 2.
        Accounts.post(backend, "/api/followUser", kaiToken, "userid", lin.get_id());

        Intent intent = new Intent(app, UserInfoFansActivity.class).putExtra("userId", lin.get_id());
        UserInfoFansActivity fans = Robolectric.buildActivity(UserInfoFansActivity.class, intent).setup().get();
        assertTrue(Accounts.shows(fans.mRvFans, "Mei"));
        // The title is the string resource followed by the follower count in brackets.
        assertEquals(fans.getString(R.string.title_user_info_fans) + "(2)", fans.titleText.getText().toString());
        // The list is scrolled to the second row before that row's text is checked.
        fans.mRvFans.scrollToPosition(1);
        assertTrue(Accounts.shows(fans.mRvFans, "Kai"));

        // A row opens that fan's profile.
        fans.mRvFans.scrollToPosition(0);
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, so
        // position 0 is scrolled back into view and checked first.
        assertTrue(Accounts.shows(fans.mRvFans, "Mei"));
        fans.mRvFans.findViewHolderForAdapterPosition(0).itemView.performClick();
        // AppStart.settle yields the intent the row click started.
        Intent next = AppStart.settle(app);
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        // The follower's id is read from the backend with its token and compared with the
        // ACTION_KEY_USER_ID extra.
        String meiId = (String) Accounts.post(backend, "/api/getMyInfo", meiToken).get("_id");
        assertEquals(meiId, next.getStringExtra("ACTION_KEY_USER_ID"));
        backend.stop();
    }
}
