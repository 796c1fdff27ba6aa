package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/** Another user's profile: it shows the user from the backend stand-in, and following from it counts a fan there. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Test
    public void profileShowsUserAndFollows() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String meiToken = Accounts.account(backend, "13900000002", "Mei");
        Accounts.post(backend, "/api/setMyInfo", meiToken, "textSign", "hello there");
        String meiId = (String) Accounts.post(backend, "/api/getMyInfo", meiToken).get("_id");
        UserInfoBean lin = Accounts.signIn(backend, "13900000001", "Lin");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("ACTION_KEY_USER_ID", meiId);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        UserInfoMainFragment profile = activity.mainFragment;
        assertTrue(Accounts.shows(profile.getView(), "Mei"));
        assertEquals("hello there", profile.mTvSign.getText().toString());
        assertEquals("0", profile.mTvFans.getText().toString());
        assertEquals(View.VISIBLE, profile.mLayoutFollow.getVisibility());
        // Mei has no trends and no gifts: her pages are the info and relation ones.
        assertEquals(2, profile.mVpUserInfo.getAdapter().getCount());

        profile.mLayoutFollow.performClick();
        for (int i = 0; i < 100 && !"1".equals(profile.mTvFans.getText().toString()); i++) Accounts.idle();
        assertEquals("1", profile.mTvFans.getText().toString());
        assertEquals(meiId, backend.posted("/api/followUser").get(0).get("userid"));
        // The stand-in now counts Lin among Mei's fans.
        Map<?, ?> fans = Accounts.post(backend, "/api/getFansList", meiToken, "userid", meiId, "page", "1", "pageSize", "30");
        assertEquals(1.0, fans.get("totalCount"));
        assertEquals(lin.get_id(), ((Map<?, ?>) ((List<?>) fans.get("list")).get(0)).get("userid"));
        backend.stop();
    }
}
