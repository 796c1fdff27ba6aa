/*
 * Checks the follows screen's special-follow tab. The signed-in user follows two accounts on the
 * BackendServer and makes only one of them a special follow. The screen is opened through the same
 * router path the app uses, the tab is found by its title and tapped, and the second fragment's
 * list must hold that single account.
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import app.common.manager.AppPrefs;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;

import start.AppStart;
import stub.backend.BackendServer;

/** The follows screen's special-follow tab: of two followed users, only the one made a special follow is listed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoFollowTest {

    @Test
    public void specialTabListsOnlySpecialFollow() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        // Accounts.account returns a token, and posting /api/getMyInfo with it gives the account's
        // id.
        String mei = (String) Accounts.post(backend, "/api/getMyInfo", Accounts.account(backend, "13900000002", "Mei")).get("_id");
        String kai = (String) Accounts.post(backend, "/api/getMyInfo", Accounts.account(backend, "13900000003", "Kai")).get("_id");
        UserInfoBean lin = Accounts.signIn(backend, "13900000001", "Lin");
        // The signed-in user's token from AppPrefs makes the follows below come from that user.
        String token = AppPrefs.getInstance().getToken();
        Accounts.post(backend, "/api/followUser", token, "userid", mei);
        Accounts.post(backend, "/api/followUser", token, "userid", kai);
        // Only the second followed account is marked, with state "1" and an empty unpush value.
        Accounts.post(backend, "/api/setSpecialFocus", token, "userid", kai, "state", "1", "unpush", "");

        // As the mine tab's follow entry opens it; then the special-follow tab is tapped.
        ARouter.getInstance().build("/user/follow").withString("userId", lin.get_id()).navigation();
        // The router navigation only records the start, so AppStart.settle hands back its intent
        // to build the activity.
        UserInfoFollowActivity follows = Robolectric.buildActivity(UserInfoFollowActivity.class, AppStart.settle(app)).setup().get();
        ArrayList<View> tab = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT gathers the indicator views whose text
        // matches the tab title. If none match, the get below throws.
        follows.mMagicIndicator.findViewsWithText(tab, follows.getString(R.string.activity_chat_setting_special_attention), View.FIND_VIEWS_WITH_TEXT);
        tab.get(0).performClick();

        // The activity's secondFragment holds the special-follow list.
        UserFollowFragment special = (UserFollowFragment) follows.secondFragment;
        assertTrue(Accounts.shows(special.mRvFollow, "Kai"));
        // A child count of 1 means exactly one row is attached, so the unmarked follow was left
        // out.
        assertEquals(1, special.mRvFollow.getChildCount());
        assertFalse(Accounts.texts(special.mRvFollow).contains("Mei"));
        new File("target/screens").mkdirs();
        AppStart.shoot(follows.getWindow().getDecorView(), new File("target/screens", "UserInfoFollowSpecial.png"));
        backend.stop();
    }
}
