/*
 * Opens another user's profile against a local BackendServer and follows that user from it. Mei
 * gets a sign line. Lin is signed in last, so the screen acts as Lin. The profile, opened on Mei's
 * id, must draw her name, sign, a fan count of "0", the follow label and two tab titles. One click
 * on the follow layout must raise the drawn count to "1" and post Mei's id to the follow endpoint.
 * It must also leave Lin as the single entry in Mei's fans list on the backend.
 */
package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** Another user's profile: it shows the user from the backend stand-in, and following from it counts a fan there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoTest {

    @Test
    public void profileShowsUserAndFollows() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String meiToken = Accounts.account(backend, "13900000002", "Mei");
        Accounts.post(backend, "/api/setMyInfo", meiToken, "textSign", "hello there");
        // Mei's id is read back from getMyInfo with her own token. The cast holds because the
        // response carries "_id" as a String.
        String meiId = (String) Accounts.post(backend, "/api/getMyInfo", meiToken).get("_id");
        UserInfoBean lin = Accounts.signIn(backend, "13900000001", "Lin");

        // The user to show is chosen by id through the ACTION_KEY_USER_ID extra, so the profile is
        // Mei's while Lin is the signed-in user.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("ACTION_KEY_USER_ID", meiId);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        UserInfoMainFragment profile = activity.mainFragment;
        assertTrue(Accounts.draws(profile.getView(), "Mei"));
        assertEquals(List.of("hello there"), Accounts.drawn(profile.mTvSign));
        // The count starts at "0" because no one has followed Mei before the click.
        assertEquals(List.of("0"), Accounts.drawn(profile.mTvFans));
        assertTrue(Accounts.drawn(profile.mLayoutFollow).contains(activity.getString(R.string.follow)));
        // Mei has no trends and no gifts: her pages are the info and relation ones.
        assertEquals(List.of(activity.getString(R.string.user_info_info), activity.getString(R.string.user_info_relation)),
                Accounts.drawn(profile.mMiTabs));
        // mkdirs leaves an existing directory alone, so repeated runs overwrite the screenshot in
        // place.
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(activity.getWindow().getDecorView(), new File(screens, "UserInfoActivity.png"));

        profile.mLayoutFollow.performClick();
        assertTrue(Accounts.draws(profile.mTvFans, "1"));
        // The follow is sent as Lin; the backend's first recorded body for this path must name Mei
        // as the followed userid.
        assertEquals(meiId, backend.posted("/api/followUser").get(0).get("userid"));
        // The stand-in now counts Lin among Mei's fans.
        Map<?, ?> fans = Accounts.post(backend, "/api/getFansList", meiToken, "userid", meiId, "page", "1", "pageSize", "30");
        // The count is compared as the Double 1.0, the type the parsed response holds for this
        // number; an Integer 1 would not be equal to it.
        assertEquals(1.0, fans.get("totalCount"));
        assertEquals(lin.get_id(), ((Map<?, ?>) ((List<?>) fans.get("list")).get(0)).get("userid"));
        backend.stop();
    }
}
