/*
 * Tests WatcherActivity, the big photo view. The first test posts a red PNG trend as Mei directly
 * to the stub backend, opens its detail as Lin, follows the captured intent into the watcher, then
 * checks the drawn centre, dragging and the long-press save in that order. The later steps reuse
 * the page and the image view found in the drawing loop. The second test gives the watcher one
 * local video and checks that playback follows the activity's pause and resume. touch builds the
 * single-pointer events for the drag.
 */
package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.config.StoragePaths;
import app.image.watcher.ImageInfo;
import app.util.crypto.Md5Util;
import cn.jzvd.Jzvd;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dallara.WatcherActivity;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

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
        // PNG ignores the quality value and is lossless, so the served photo stays pure red.
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        backend.putCdnFile("/file/red.png", png.toByteArray());
        String mei = Accounts.account(backend, "13900000001", "Mei");
        // The trend is created by a raw API call, not the UI, with the photo's full URL as images.
        // The detail below asks for trendId dt1, the id it expects this first trend to have.
        Accounts.post(backend, "/api/newDongtai", mei, "content", "red sky", "images", backend.baseUrl() + "/file/red.png", "visibleLimit", "0");
        Accounts.signIn(backend, "13900000002", "Lin");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendDetailActivity.class).putExtra("trendId", "dt1");
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class, intent).setup().get();
        assertTrue(Accounts.shows(detail.headerView, "red sky"));
        // Touching the first cell of the nine-grid is what starts the watcher.
        Accounts.tap(((ViewGroup) detail.findViewById(R.id.nine_grid_view)).getChildAt(0));
        // The intent that the tap started is checked to target WatcherActivity before the watcher
        // is built from it.
        Intent toWatcher = AppStart.settle(RuntimeEnvironment.getApplication());
        assertEquals(WatcherActivity.class.getName(), toWatcher.getComponent().getClassName());

        // The big view's page draws the photo: its centre is red where the placeholder was grey.
        WatcherActivity watcher = Robolectric.buildActivity(WatcherActivity.class, toWatcher).setup().get();
        // image is declared outside the loop because the drag and long-press steps below use the
        // view found here.
        View image = null;
        int centre = Color.GRAY;
        for (int i = 0; i < 100 && !(Color.red(centre) > 200 && Color.green(centre) < 60); i++) {
            Accounts.idle();
            // The first page is found on the pager by the tag 0.
            View page = watcher.mViewPager.findViewWithTag(0);
            image = page == null ? null : page.findViewById(R.id.iv_image);
            // A round is skipped while the page or its image is missing, not drawn, or under 100
            // px on a side. centre then stays grey, so the loop goes on.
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
        // Down at y 100 and two moves to y 300 drag the page 200 px down, and the toolbar must
        // then be hidden. Moving back to y 100 without ACTION_UP returns to the start, and after
        // one idle round the toolbar must show again.
        touch(finger, MotionEvent.ACTION_DOWN, 100);
        touch(finger, MotionEvent.ACTION_MOVE, 200);
        touch(finger, MotionEvent.ACTION_MOVE, 300);
        assertFalse(watcher.mLayoutToolBar.isShown());
        touch(finger, MotionEvent.ACTION_MOVE, 100);
        Accounts.idle();
        assertTrue(watcher.mLayoutToolBar.isShown());

        // Held, the photo (no code in it) offers saving, which writes it to the image folder.
        image.performLongClick();
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof ActionSheetDialog); i++) Accounts.idle();
        // The save entry is picked by its label string.
        Accounts.pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), "\u4fdd\u5b58\u5230\u76f8\u518c");
        // The saved file is named after the MD5 of the photo's full URL plus .jpg, so the URL must
        // be built exactly as it was when posted.
        File saved = new File(StoragePaths.imageDir + Md5Util.md5OfString(backend.baseUrl() + "/file/red.png") + ".jpg");
        for (int i = 0; i < 50 && !saved.isFile(); i++) Accounts.idle();
        assertTrue(saved.isFile());
        backend.stop();
    }

    /** A video playing in the big view waits while the user is away and plays on when the user comes back. */
    @Test
    public void videoWaitsWhileAway() throws Exception {
        // Every media source reports a 12000 ms duration and no preparation delay. This is set
        // before the watcher opens its player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12_000, 0));
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // The file only needs to exist; its bytes are not real video, because the shadow player
        // takes its media info from the provider above.
        Files.write(clip.toPath(), "frames".getBytes());
        ImageInfo video = new ImageInfo();
        video.setOriginal(true);
        video.setUrl(clip.getPath());
        ArrayList<ImageInfo> list = new ArrayList<>();
        list.add(video);
        // The controller is kept rather than the activity because the test drives pause and resume
        // through it.
        ActivityController<WatcherActivity> watcher = Robolectric.buildActivity(WatcherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WatcherActivity.class).putParcelableArrayListExtra("data", list)).setup();
        Accounts.idle();
        // The player's surface comes up as the page is drawn on a device.
        Jzvd.CURRENT_JZVD.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        // This relies on the player state constants being ordered, so any state at or past
        // STATE_PREPARED ends the wait.
        for (int i = 0; i < 50 && Jzvd.CURRENT_JZVD.state < Jzvd.STATE_PREPARED; i++) Accounts.idle();
        assertTrue(Jzvd.CURRENT_JZVD.mediaInterface.isPlaying());
        // The checks after pause and resume wait a fixed 10 rounds each rather than looping until
        // a condition holds.
        watcher.pause();
        for (int i = 0; i < 10; i++) Accounts.idle();
        assertFalse(Jzvd.CURRENT_JZVD.mediaInterface.isPlaying());
        watcher.resume();
        for (int i = 0; i < 10; i++) Accounts.idle();
        assertTrue(Jzvd.CURRENT_JZVD.mediaInterface.isPlaying());
    }

    /**
     * Sends one event at x 50 and the given y, with down time and event time both now and no meta
     * state. The event is recycled after dispatch, so it must not be kept.
     */
    static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 50, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
