/*
 * Checks that a photo one user posts with a trend is drawn by the trend list another user sees,
 * using one stub BackendServer for both users. A red JPEG in the cache directory goes back through
 * PickImageActivity's result into TrendReleaseActivity, which posts it as Mei. Lin then signs in
 * and opens MainActivity's trend tab. Because both users share the backend, Mei's post must finish
 * before Lin's list loads. Each wait is a bounded loop of Accounts.idle that ends early once its
 * condition holds and never fails by itself; the assertions after it do.
 */
package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import app.photo.model.Photo;
import app.photo.model.PhotoIntents;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import start.AppStart;
import stub.backend.BackendServer;

/** A photo that one user posts with a trend is drawn in another user's trend list, not its grey placeholder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendPhotoTest {

    @Test
    public void postedPhotoIsSeenByAnotherUser() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Mei");
        Application app = RuntimeEnvironment.getApplication();
        // The storage permissions are granted before the release screen is built, so the album
        // pick below does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Mei picks a red photo from the album on the release screen and posts it.
        TrendReleaseActivity release = Robolectric.buildActivity(TrendReleaseActivity.class).setup().get();
        // Child 1 of the sheet's item layout is the album choice.
        Accounts.tap(release.mIvTakePhoto);
        ((ActionSheetDialog) ShadowDialog.getLatestDialog()).mLayoutItems.getChildAt(1).performClick();
        // The picker is not started for the test, so its recorded intent is used to build
        // PickImageActivity by hand. The picker's own album request is captured the same way.
        ShadowActivity.IntentForResult pick = shadowOf(release).getNextStartedActivityForResult();
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, pick.intent).setup().get();
        ShadowActivity.IntentForResult album = shadowOf(picker).getNextStartedActivityForResult();
        File photoFile = new File(app.getCacheDir(), "red.jpg");
        // The pure red fill gives the colour check below something to find; JPEG at quality 90 can
        // shift it slightly, which is why that check uses thresholds instead of exact red.
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photoFile)) {
            red.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Photo photo = new Photo();
        photo.setPath(photoFile.getPath());
        photo.setTitle(photoFile.getPath());
        // Results are replayed from the inside out: the album answers the picker first, and only
        // then does the picker have a result intent to pass on to the release screen.
        shadowOf(picker).receiveResult(album.intent, Activity.RESULT_OK, PhotoIntents.buildPreviewIntent(Collections.singletonList(photo), false));
        shadowOf(release).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Up to 20 rounds, stopping once the release screen holds the picked image in mImages,
        // which must happen before the trend is posted.
        for (int i = 0; i < 20 && release.mImages.isEmpty(); i++) Accounts.idle();
        release.mEtContent.setText("red sky");
        Accounts.tap(release.mTvRelease);
        // The release screen finishing marks the post as done.
        for (int i = 0; i < 100 && !release.isFinishing(); i++) Accounts.idle();

        // Lin's trend tab: the row of Mei's trend draws the photo in red where the grey placeholder stood.
        Accounts.signIn(backend, "13900000002", "Lin");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Accounts.tap(main.findViewById(R.id.fl_trend));
        MainTrendFragment tab = (MainTrendFragment) main.fragments.get(MainActivity.TAB_TREND);
        // The trend tab builds its child fragments later, so this waits until the first one exists
        // and has its RecyclerView.
        for (int i = 0; i < 100 && (tab.fragments.isEmpty() || ((TrendListFragment) tab.fragments.get(0)).mRvTrends == null); i++) Accounts.idle();
        TrendListFragment list = (TrendListFragment) tab.fragments.get(0);
        assertTrue(Accounts.shows(list.mRvTrends, "red sky"));
        // Mei's row comes right after the header rows, so its adapter position equals
        // getHeaderCount(); with one header, that is position 1.
        View row = list.mRvTrends.findViewHolderForAdapterPosition(list.trendWrapperAdapter.getHeaderCount()).itemView;
        View image = ((ViewGroup) row.findViewById(R.id.nine_grid_view)).getChildAt(0);
        assertTrue(Accounts.isDrawn(image));
        // centre starts as Color.GRAY (0x88 on each channel, so red 136), which fails the test of
        // red above 200 and green below 60, so the loop runs. Each round draws the view into a
        // bitmap of its size and samples the middle pixel; a 200 by 150 view is sampled at (100,
        // 75).
        int centre = Color.GRAY;
        for (int i = 0; i < 100 && !(Color.red(centre) > 200 && Color.green(centre) < 60); i++) {
            Accounts.idle();
            Bitmap drawn = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            image.draw(new Canvas(drawn));
            centre = drawn.getPixel(image.getWidth() / 2, image.getHeight() / 2);
        }
        new File("target/screens").mkdirs();
        // The screenshot is taken before the assertion, so it is written even when the colour
        // check fails.
        AppStart.shoot(main.getWindow().getDecorView(), new File("target/screens", "TrendPhotoOfOtherUser.png"));
        // The pixel's hex value is the failure message.
        assertTrue(Integer.toHexString(centre), Color.red(centre) > 200 && Color.green(centre) < 60);
        backend.stop();
    }
}
