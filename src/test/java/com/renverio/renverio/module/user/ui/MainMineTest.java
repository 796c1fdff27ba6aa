package com.renverio.renverio.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import app.common.manager.AppPrefs;
import app.ui.callback.PrivacyAgreeListener;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.other.ui.SplashActivity;
import com.renverio.renverio.module.trend.Accounts;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import start.AppStart;
import stub.backend.BackendServer;

/** The main screen's mine tab: the signed-in user's name and counts from the backend stand-in, a new fan and visitor told to the phone, its fans entry and the own profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        assertTrue(Accounts.draws(mine.getView(), "Lin"));
        assertTrue(Accounts.draws(mine.mTvFans, "2"));
        assertEquals(List.of("1"), Accounts.drawn(mine.mTvAttention));
        assertEquals(List.of("0"), Accounts.drawn(mine.mTvMyCoin));
        assertTrue(Accounts.draws(mine.mTvFansDelta, "2"));
        // Bo follows Lin and looks at Lin's profile: the phone is told, and the tab counts a new fan and a new visitor.
        String boToken = Accounts.account(backend, "13900000004", "Bo");
        Accounts.post(backend, "/api/followUser", boToken, "userid", lin.get_id());
        Accounts.post(backend, "/api/getUserInfo", boToken, "userid", lin.get_id());
        assertTrue(Accounts.draws(mine.mTvFans, "3"));
        assertTrue(Accounts.draws(mine.mTvFansDelta, "3"));
        assertTrue(Accounts.draws(mine.mTvVisitorDelta, "1"));
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(main.getWindow().getDecorView(), new File(screens, "MainMineFragment.png"));

        // The fans entry opens the own fans list.
        mine.getView().findViewById(R.id.layout_fans).performClick();
        Intent next = AppStart.settle(app);
        assertEquals(UserInfoFansActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(lin.get_id(), next.getStringExtra("userId"));

        // The avatar opens the own profile: no follow or chat bar, all four pages, and its more icon edits the profile.
        mine.mHvAvatar.performClick();
        next = AppStart.settle(app);
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();
        UserInfoMainFragment own = profile.mainFragment;
        assertTrue(Accounts.draws(own.getView(), "Lin"));
        assertTrue(Accounts.draws(own.mTvFans, "3"));
        assertEquals(View.GONE, own.llOtherInteraction.getVisibility());
        // The tab bar holds the four pages' titles (the first ones on screen, the rest scrolled to).
        LinearLayout titles = ((CommonNavigator) own.mMiTabs.getNavigator()).getTitleContainer();
        assertEquals(List.of(app.getString(R.string.user_info_info), app.getString(R.string.user_info_trend),
                app.getString(R.string.user_info_relation), app.getString(R.string.user_info_gift)), Accounts.texts(titles));
        assertTrue(Accounts.drawn(own.mMiTabs).contains(app.getString(R.string.user_info_info)));
        AppStart.shoot(profile.getWindow().getDecorView(), new File(screens, "UserInfoActivity-own.png"));
        own.mIvBarMore.performClick();
        assertEquals(UserInfoUpdateActivity.class.getName(), AppStart.settle(app).getComponent().getClassName());
        backend.stop();
    }
}
