package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.common.manager.AppPrefs;
import app.ui.callback.PrivacyAgreeListener;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.other.ui.SplashActivity;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;
import stub.backend.BackendServer;

/** The main screen's mine tab: the signed-in user's name and counts from the backend stand-in, its fans entry and the own profile. */
@RunWith(RobolectricTestRunner.class)
public class MainMineTest {

    @Test
    public void mineTabShowsOwnCountsAndProfile() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Application app = RuntimeEnvironment.getApplication();
        AppStart.signWithDebugCertificate(app);
        String meiToken = Accounts.account(backend, "13900000002", "Mei");
        String kaiToken = Accounts.account(backend, "13900000003", "Kai");
        String meiId = (String) Accounts.post(backend, "/api/getMyInfo", meiToken).get("_id");
        UserInfoBean lin = Accounts.signIn(backend, "13900000001", "Lin");
        Accounts.post(backend, "/api/followUser", meiToken, "userid", lin.get_id());
        Accounts.post(backend, "/api/followUser", kaiToken, "userid", lin.get_id());
        Accounts.post(backend, "/api/followUser", AppPrefs.getInstance().getToken(), "userid", meiId);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        new PrivacyAgreeListener(splash).onConfirm();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStart.settle(app)).setup().get();
        main.findViewById(R.id.fl_mine).performClick();
        MainMineFragment mine = (MainMineFragment) main.getCurrentFragment();
        assertTrue(Accounts.shows(mine.getView(), "Lin"));
        for (int i = 0; i < 100 && !"2".equals(mine.mTvFans.getText().toString()); i++) Accounts.idle();
        assertEquals("2", mine.mTvFans.getText().toString());
        assertEquals("1", mine.mTvAttention.getText().toString());
        assertEquals("0", mine.mTvMyCoin.getText().toString());

        // The fans entry opens the own fans list.
        mine.getView().findViewById(R.id.layout_fans).performClick();
        Intent next = AppStart.settle(app);
        assertEquals(UserInfoFansActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(lin.get_id(), next.getStringExtra("userId"));

        // The avatar opens the own profile: no follow or chat bar, all four pages, and its more icon edits the profile.
        mine.mHvAvatar.performClick();
        next = AppStart.settle(app);
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        UserInfoMainFragment own = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get().mainFragment;
        assertTrue(Accounts.shows(own.getView(), "Lin"));
        for (int i = 0; i < 100 && !"2".equals(own.mTvFans.getText().toString()); i++) Accounts.idle();
        assertEquals("2", own.mTvFans.getText().toString());
        assertEquals(View.GONE, own.llOtherInteraction.getVisibility());
        assertEquals(4, own.mVpUserInfo.getAdapter().getCount());
        own.mIvBarMore.performClick();
        assertEquals(UserInfoUpdateActivity.class.getName(), AppStart.settle(app).getComponent().getClassName());
        backend.stop();
    }
}
