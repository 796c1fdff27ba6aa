package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;

import start.AppStart;
import stub.backend.BackendServer;

/** A photo touched in a trend's detail opens the big view, which draws that photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendPhotoWatchTest {

    @Test
    public void touchedPhotoIsDrawnBig() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        backend.putCdnFile("/file/red.png", png.toByteArray());
        String mei = Accounts.account(backend, "13900000001", "Mei");
        Accounts.post(backend, "/api/newDongtai", mei, "content", "red sky", "images", backend.baseUrl() + "/file/red.png", "visibleLimit", "0");
        Accounts.signIn(backend, "13900000002", "Lin");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendDetailActivity.class).putExtra("trendId", "dt1");
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class, intent).setup().get();
        assertTrue(Accounts.shows(detail.headerView, "red sky"));
        Accounts.tap(((ViewGroup) detail.findViewById(R.id.nine_grid_view)).getChildAt(0));
        Intent toWatcher = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(WatcherActivity.class.getName(), toWatcher.getComponent().getClassName());

        // The big view's page draws the photo: its centre is red where the placeholder was grey.
        WatcherActivity watcher = Robolectric.buildActivity(WatcherActivity.class, toWatcher).setup().get();
        View image = null;
        int centre = Color.GRAY;
        for (int i = 0; i < 100 && !(Color.red(centre) > 200 && Color.green(centre) < 60); i++) {
            Accounts.idle();
            View page = watcher.mViewPager.findViewWithTag(0);
            image = page == null ? null : page.findViewById(R.id.iv_image);
            if (!Accounts.isDrawn(image) || image.getWidth() < 100 || image.getHeight() < 100) continue;
            Bitmap drawn = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            image.draw(new Canvas(drawn));
            centre = drawn.getPixel(image.getWidth() / 2, image.getHeight() / 2);
        }
        new File("target/screens").mkdirs();
        AppStart.shoot(watcher.getWindow().getDecorView(), new File("target/screens", "TrendPhotoWatch.png"));
        assertTrue(Integer.toHexString(centre), Color.red(centre) > 200 && Color.green(centre) < 60);

        // Dragged down, the toolbar hides; brought back to where it started, the photo is at rest and the toolbar shows.
        View finger = watcher.mViewPager.findViewWithTag(0).findViewById(R.id.layout_finger);
        touch(finger, MotionEvent.ACTION_DOWN, 100);
        touch(finger, MotionEvent.ACTION_MOVE, 200);
        touch(finger, MotionEvent.ACTION_MOVE, 300);
        assertFalse(watcher.mLayoutToolBar.isShown());
        touch(finger, MotionEvent.ACTION_MOVE, 100);
        Accounts.idle();
        assertTrue(watcher.mLayoutToolBar.isShown());
        backend.stop();
    }

    static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 50, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
