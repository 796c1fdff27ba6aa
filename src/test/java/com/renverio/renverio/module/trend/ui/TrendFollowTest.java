package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.io.File;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * The main screen's trend tab: its titles' row, swiped, draws the "Follow" title, and a tap on it shows the followed
 * users' trends only (its own class, so its JVM holds no request of another test's screens).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendFollowTest {

    @Test
    public void followTitleShowsFollowedTrends() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        String mei = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/newDongtai", mei, "content", "sunny day", "visibleLimit", "0");
        String kai = Accounts.account(backend, "13900000003", "Kai");
        Accounts.post(backend, "/api/newDongtai", kai, "content", "rainy night", "visibleLimit", "0");
        String lin = Accounts.account(backend, "13900000002", "Lin");
        Accounts.post(backend, "/api/followUser", lin, "userid", (String) Accounts.post(backend, "/api/getMyInfo", mei).get("_id"));
        Accounts.signIn(backend, "13900000002", "Lin");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_trend).performClick();
        MainTrendFragment tab = (MainTrendFragment) main.fragments.get(MainActivity.TAB_TREND);
        for (int i = 0; i < 100 && tab.mMiTabs.getNavigator() == null; i++) Accounts.idle();
        CommonNavigator titles = (CommonNavigator) tab.mMiTabs.getNavigator();
        for (int i = 0; i < 100 && !Accounts.isDrawn((View) titles.getPagerTitleView(0)); i++) Accounts.idle();
        View follow = (View) titles.getPagerTitleView(3);
        assertFalse(Accounts.isDrawn(follow));

        // The user swipes the titles' row to the left: "Follow" comes into the window and takes the tap.
        long t = SystemClock.uptimeMillis();
        titles.mScrollView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 260, 10, 0));
        for (int x = 240; x >= 20; x -= 20) titles.mScrollView.dispatchTouchEvent(MotionEvent.obtain(t, t + 260 - x, MotionEvent.ACTION_MOVE, x, 10, 0));
        titles.mScrollView.dispatchTouchEvent(MotionEvent.obtain(t, t + 260, MotionEvent.ACTION_UP, 20, 10, 0));
        Accounts.idle();
        assertTrue(Accounts.isDrawn(follow));
        follow.performClick();
        // Robolectric draws no frames: the pager's smooth scroll to the page ends as the window is next drawn, as a display would.
        Accounts.idle();
        View screen = main.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        TrendListFragment followed = (TrendListFragment) tab.fragments.get(3);
        for (int i = 0; i < 100 && followed.mRvTrends == null; i++) Accounts.idle();
        assertTrue(Accounts.draws(followed.mRvTrends, "sunny day"));
        new File("target/screens").mkdirs();
        AppStart.shoot(screen, new File("target/screens", "MainTrendFollow.png"));
        assertFalse(Accounts.texts(followed.mRvTrends).contains("rainy night"));
        backend.stop();
    }
}
