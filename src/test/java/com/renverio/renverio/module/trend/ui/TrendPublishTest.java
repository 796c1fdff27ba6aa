/*
 * Tests TrendReleaseActivity against a stub BackendServer. Each test starts the backend, points
 * the app at it and signs Lin in before building the screen. The first checks that an empty post
 * is turned back with a toast and sends nothing to /api/newDongtai, then posts typed text. The
 * second replays the photo button, album sheet, PickImageActivity and album result chain to add a
 * JPEG, then checks the posted images field. The third registers a wired headset, records a voice,
 * adds a cover through the same chain, and reads the trend back through /api/dongtaiDetail and the
 * voice file over HTTP. Only the last two tests use native graphics, for real image encoding and
 * decoding.
 */
package com.renverio.renverio.module.trend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import app.photo.model.Photo;
import app.photo.model.PhotoIntents;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.trend.Accounts;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A trend typed on the release screen reaches the backend with its text; an empty one is turned back first. A photo
 * picked from the album (not "original") is compressed, shown and posted with the trend. A voice recorded through a
 * plugged headset is posted with the trend, and the backend serves it; its cover from the album comes cropped to
 * 520 by 520.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendPublishTest {

    @Test
    public void typedTrendIsPublished() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        TrendReleaseActivity release = Robolectric.buildActivity(TrendReleaseActivity.class).setup().get();
        Accounts.idle();
        // The content field and the release button must both be drawn before they are used.
        assertTrue(Accounts.isDrawn(release.mEtContent) && Accounts.isDrawn(release.mTvRelease));

        // Nothing typed: the code says so and posts nothing.
        release.mTvRelease.performClick();
        Accounts.idle();
        // The toast has a custom view, so its text is read from tv_msg_text.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        assertEquals(release.getString(R.string.release_content_empty), toast.getText().toString());
        // This is checked before any text is typed, so the later count of exactly 1 shows that
        // only the typed post went out.
        assertTrue(backend.posted("/api/newDongtai").isEmpty());

        release.mEtContent.setText("hello trend");
        release.mTvRelease.performClick();
        // Up to 100 rounds; if the screen never finishes, the isFinishing assertion below fails.
        for (int i = 0; i < 100 && !release.isFinishing(); i++) Accounts.idle();
        List<Map<String, String>> posted = backend.posted("/api/newDongtai");
        assertEquals(1, posted.size());
        assertEquals("hello trend", posted.get(0).get("content"));
        // Published, the screen closes.
        assertTrue(release.isFinishing());
        backend.stop();
    }

    // The photo decodes and compresses as on a device (native graphics).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPhotoIsPublished() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        TrendReleaseActivity release = Robolectric.buildActivity(TrendReleaseActivity.class).setup().get();

        // Photo button, then the album on its sheet: the app's picker answers the photo tapped, without "original".
        release.mIvTakePhoto.performClick();
        // One idle round lets the sheet show before it is taken from ShadowDialog.
        Accounts.idle();
        ((ActionSheetDialog) ShadowDialog.getLatestDialog()).mLayoutItems.getChildAt(1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(release).getNextStartedActivityForResult();
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, pick.intent).setup().get();
        ShadowActivity.IntentForResult album = shadowOf(picker).getNextStartedActivityForResult();
        File photoFile = new File(app.getCacheDir(), "beach.jpg");
        // The pixels keep their initial all-zero values; only the file's ability to decode matters
        // here.
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photoFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Photo photo = new Photo();
        photo.setPath(photoFile.getPath());
        photo.setTitle(photoFile.getPath());
        shadowOf(picker).receiveResult(album.intent, Activity.RESULT_OK, PhotoIntents.buildPreviewIntent(Collections.singletonList(photo), false));
        // The picker's result intent is only there after the album's result has been delivered to
        // it, so the order of these two lines matters.
        shadowOf(release).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        for (int i = 0; i < 20 && release.mImages.isEmpty(); i++) Accounts.idle();
        // One picked photo gives exactly one child in mLlPhoto, and that child must be visible.
        assertEquals(1, release.mLlPhoto.getChildCount());
        assertTrue(release.mLlPhoto.getChildAt(0).isShown());

        release.mEtContent.setText("at the beach");
        release.mTvRelease.performClick();
        for (int i = 0; i < 100 && !release.isFinishing(); i++) Accounts.idle();
        List<Map<String, String>> posted = backend.posted("/api/newDongtai");
        assertEquals(1, posted.size());
        assertEquals("at the beach", posted.get(0).get("content"));
        // One name with no comma and ending in .jpg: "trend/1.jpg" matches, while "a.jpg,b.jpg"
        // does not, so exactly one JPEG was posted.
        assertTrue(posted.get(0).get("images").matches("[^,]+\\.jpg"));
        backend.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void headsetVoiceIsPublished() throws Exception {
        BackendServer backend = new BackendServer();
        AppStart.pointAt(backend);
        Accounts.signIn(backend, "13900000001", "Lin");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A wired headset with its microphone, as the device lists it once plugged.
        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        shadowOf(audio).addOutputDevice(headset, false);
        shadowOf(audio).addInputDevice(headset, false);
        TrendReleaseActivity release = Robolectric.buildActivity(TrendReleaseActivity.class).setup().get();

        // Voice opens the record panel; three seconds recorded through the headset, stopped and taken.
        Accounts.tap(release.mIvVoice);
        // The record panel's engine must see the headset as plugged before recording starts.
        assertTrue(release.mPanelRcvRecord.bgmEngine.isHeadsetPlugged());
        Accounts.tap(release.mPanelRcvRecord.ivRecordStart);
        // Thirty idle rounds are the recording time; the voiceSeconds check below needs at least
        // 2.
        for (int i = 0; i < 30; i++) Accounts.idle();
        Accounts.tap(release.mPanelRcvRecord.flRecordStop);
        Accounts.tap(release.mPanelRcvRecord.ivRecordOk);
        // Taking the recording must put the audio play view on screen.
        assertTrue(Accounts.isDrawn(release.mAudioPlayView));
        // A cover from the album is cropped to the 520 by 520 the screen asks for.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Accounts.tap(release.mAudioPlayView.mIvCoverAdd);
        ((ActionSheetDialog) ShadowDialog.getLatestDialog()).mLayoutItems.getChildAt(1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(release).getNextStartedActivityForResult();
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, pick.intent).setup().get();
        ShadowActivity.IntentForResult album = shadowOf(picker).getNextStartedActivityForResult();
        File photoFile = new File(app.getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(photoFile)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Photo photo = new Photo();
        photo.setPath(photoFile.getPath());
        photo.setTitle(photoFile.getPath());
        shadowOf(picker).receiveResult(album.intent, Activity.RESULT_OK, PhotoIntents.buildPreviewIntent(Collections.singletonList(photo), false));
        shadowOf(release).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Waits until the play view has a cover path; a null path means no cover has been taken
        // yet.
        for (int i = 0; i < 20 && release.mAudioPlayView.coverPath == null; i++) Accounts.idle();
        Bitmap cover = BitmapFactory.decodeFile(release.mAudioPlayView.coverPath);
        // The sizes are compared as one string so that a failure shows both. An 8 by 6 source that
        // comes out 520 by 520 has been scaled up, not only cut down.
        assertEquals("520x520", cover.getWidth() + "x" + cover.getHeight());
        File screens = new File("target/screens");
        screens.mkdirs();
        AppStart.shoot(release.getWindow().getDecorView(), new File(screens, "TrendReleaseActivity-headset-voice.png"));

        release.mEtContent.setText("my song");
        release.mTvRelease.performClick();
        for (int i = 0; i < 100 && !release.isFinishing(); i++) Accounts.idle();
        // The detail is read with no account token, for dt1, the id the test expects this first
        // trend to have.
        Map<?, ?> trend = Accounts.post(backend, "/api/dongtaiDetail", null, "dtid", "dt1");
        assertEquals("my song", trend.get("content"));
        // String.valueOf copes with voiceSeconds whether the decoded map holds it as a number or
        // as a string.
        assertTrue(Integer.parseInt(String.valueOf(trend.get("voiceSeconds"))) >= 2);
        // The voice field is a path that the backend serves under /dongtai/; a non-empty body
        // shows that the recording was uploaded.
        try (InputStream voice = new URL(backend.baseUrl() + "/dongtai/" + trend.get("voice")).openStream()) {
            assertTrue(voice.readAllBytes().length > 0);
        }
        backend.stop();
    }
}
