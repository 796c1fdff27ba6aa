/*
 * Builds its own media store for the album picker. Three solid-colour JPEGs and a short clip are
 * listed through MatrixCursors, along with one thumbnail row, and a ContentProvider registered
 * under the MediaStore authority serves them. The test walks the picker chain: each intent started
 * for a result is read from the shadow and used to build the next activity. After the selection,
 * results are handed back by hand in reverse order, album to picker and then picker to the release
 * screen. Grid layout, drawn colours, the clip's length label and the selection count are checked
 * along the way.
 */
package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;
import com.renverio.renverio.widget.picker.activity.PickerAlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import start.AppStart;
import stub.backend.BackendServer;

/** Two photos ticked in the album grid (three cells a row, photos drawn, a length on clips only) go into the trend being written. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendAlbumPhotosTest {

    @Test
    public void twoTickedPhotosJoinTheTrend() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000071", "Mei");
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted up front so that the picker's storage checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The device's gallery: a red, a blue and a green photo and a 5 s clip in its Camera folder, as the media store lists them.
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Video.Media.DURATION, MediaStore.Images.Media.DATE_ADDED};
        // Images and videos share one column set, and columns that a table does not use get zeros.
        MatrixCursor images = new MatrixCursor(columns);
        MatrixCursor videos = new MatrixCursor(columns);
        int[] colours = {Color.RED, Color.BLUE, Color.GREEN};
        for (int i = 0; i < colours.length; i++) {
            File file = new File(app.getCacheDir(), "photo" + i + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colours[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Values follow the column order: ids 1 to 3, the path, the Camera bucket, the file
            // size, then i as both modified and added date, with a duration of 0.
            images.addRow(new Object[]{i + 1, file.getPath(), "Camera", file.length(), i, 0, i});
        }
        File clip = new File(app.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[16]);
        // The clip is id 4 with 16 zero bytes as its file, and its 5000 ms duration is what must
        // show as 00:05.
        videos.addRow(new Object[]{4, clip.getPath(), "Camera", 16, 3, 5000, 3});
        // The store's thumbnail of the green photo, drawn yellow here to tell which one a cell shows.
        File thumb = new File(app.getCacheDir(), "thumb3.jpg");
        Bitmap thumbBitmap = Bitmap.createBitmap(20, 15, Bitmap.Config.ARGB_8888);
        thumbBitmap.eraseColor(Color.YELLOW);
        try (FileOutputStream out = new FileOutputStream(thumb)) {
            thumbBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MatrixCursor thumbs = new MatrixCursor(new String[]{MediaStore.Images.Thumbnails._ID, MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA});
        // The thumbnail row ties IMAGE_ID 3, the green photo, to the yellow file.
        thumbs.addRow(new Object[]{1, 3, thumb.getPath()});
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // The provider matches the exact URI, and any other URI gets a null cursor.
                return uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) ? images : uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) ? videos
                        : uri.equals(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI) ? thumbs : null;
            }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });

        // Mei adds photos to a trend from the album.
        TrendReleaseActivity release = Robolectric.buildActivity(TrendReleaseActivity.class).setup().get();
        Accounts.tap(release.mIvTakePhoto);
        Accounts.pick((ActionSheetDialog) ShadowDialog.getLatestDialog(), app.getString(R.string.photo_gallery));
        // Robolectric does not launch activities, so each intent started for a result is taken
        // from the shadow and used to build the next screen.
        ShadowActivity.IntentForResult pick = shadowOf(release).getNextStartedActivityForResult();
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, pick.intent).setup().get();
        ShadowActivity.IntentForResult albumPick = shadowOf(picker).getNextStartedActivityForResult();
        PickerAlbumActivity album = Robolectric.buildActivity(PickerAlbumActivity.class, albumPick.intent).setup().get();
        // Idles until four cells exist, one for each of the three photos and one for the clip.
        for (int i = 0; i < 100 && album.pickerImageGridView.getChildCount() < 4; i++) Accounts.idle();

        // Three cells a row, the photos drawn red and blue, the green one by its thumbnail (a cell fades in as drawn); only the clip reads its length.
        assertTrue(Accounts.drawn(album.pickerImageGridView).contains("00:05"));
        // A zero duration would read 00:00, so its absence shows that photos carry no length
        // label.
        assertFalse(Accounts.drawn(album.pickerImageGridView).contains("00:00"));
        View first = album.pickerImageGridView.getChildAt(0);
        View second = album.pickerImageGridView.getChildAt(1);
        // Equal tops put the first two cells on one row, and a width ratio of 3 gives three cells
        // a row; integer division allows for spacing that leaves a cell a little under a third.
        assertEquals(first.getTop(), second.getTop());
        assertEquals(3, album.pickerImageGridView.getWidth() / first.getWidth());
        Bitmap grid = Bitmap.createBitmap(album.pickerImageGridView.getWidth(), album.pickerImageGridView.getHeight(), Bitmap.Config.ARGB_8888);
        View third = album.pickerImageGridView.getChildAt(2);
        // Each sample starts grey, so the loop runs at least once and redraws the grid until the
        // sampled pixels reach their colours as the cells load.
        int red = Color.GRAY, blue = Color.GRAY, yellow = Color.GRAY;
        for (int i = 0; i < 100 && !(Color.blue(red) < 60 && Color.red(blue) < 60 && Color.red(yellow) > 200); i++) {
            Accounts.idle();
            album.pickerImageGridView.draw(new Canvas(grid));
            // Samples are taken at the middle of each cell, 8 px above its bottom.
            red = grid.getPixel(first.getLeft() + first.getWidth() / 2, first.getBottom() - 8);
            blue = grid.getPixel(second.getLeft() + second.getWidth() / 2, second.getBottom() - 8);
            yellow = grid.getPixel(third.getLeft() + third.getWidth() / 2, third.getBottom() - 8);
        }
        // A failing check prints the sampled pixel in hex.
        assertTrue(Integer.toHexString(red), Color.red(red) > 200 && Color.blue(red) < 60);
        assertTrue(Integer.toHexString(blue), Color.blue(blue) > 200 && Color.red(blue) < 60);
        assertTrue(Integer.toHexString(yellow), Color.red(yellow) > 200 && Color.green(yellow) > 200 && Color.blue(yellow) < 60);
        Accounts.tap(first.findViewById(R.id.picker_photo_grid_item_select_hotpot));
        Accounts.tap(second.findViewById(R.id.picker_photo_grid_item_select_hotpot));
        // Ticks are numbered in order, so the second cell ticked reads 2.
        assertEquals("2", ((TextView) second.findViewById(R.id.picker_photo_grid_item_select)).getText().toString());
        new File("target/screens").mkdirs();
        AppStart.shoot(album.getWindow().getDecorView(), new File("target/screens", "TrendAlbumPhotos.png"));
        Accounts.tap(album.mTvBarSelect);

        // Results are delivered by hand, album first and then picker, since nothing passes them
        // between the built activities.
        shadowOf(picker).receiveResult(albumPick.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        shadowOf(release).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Waits until the release screen holds two images, and then checks that two rows are drawn
        // for them.
        for (int i = 0; i < 100 && release.mImages.size() < 2; i++) Accounts.idle();
        assertEquals(2, Accounts.drawnRows(release.mLlPhoto).size());
        backend.stop();
    }
}
