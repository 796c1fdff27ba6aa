package com.renverio.renverio.module.chat.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.chat.input.listeners.NimEventHandler;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.other.ui.VideoCaptureActivity;
import com.renverio.renverio.module.trend.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import start.AppStart;
import stub.backend.BackendServer;

/**
 * A video in a private chat: the panel's video button opens the capture screen for a result; a hold released too
 * soon keeps nothing; a hold past the shortest time hands the recording back, and it goes to the friend as a video
 * message and shows; a tap takes a photo, and it goes to the friend as a picture message and shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatVideoTest {

    @Test
    public void recordedVideoIsSent() throws Exception {
        BackendServer backend = new BackendServer();
        SignedIn.start(backend, "13900000081", "Lin");
        Map<?, ?> meiLogin = SignedIn.register(backend, "13900000082", "Mei");
        String mei = (String) meiLogin.get("userid");
        Befriend.with(backend, meiLogin);
        Application app = RuntimeEnvironment.getApplication();
        // The device: a back camera with a 480p recording profile, camera and microphone allowed.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P,
                ShadowCamcorderProfile.createProfile(10, 0, 2, 30, 2000000, 720, 480, 2, 3, 96000, 2, 48000));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        NimEventHandler.openChat(mei);
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, AppStart.settle(app)).setup().get();
        idle();
        List<IMMessage> delivered = new ArrayList<>();
        Observer<IMMessage> observer = delivered::add;
        NIMSDK.getMsgServiceObserve().observeMsgStatus(observer, true);

        chat.mIvInputTv.performClick();
        ShadowActivity.IntentForResult open = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(VideoCaptureActivity.class.getName(), open.intent.getComponent().getClassName());
        VideoCaptureActivity capture = Robolectric.buildActivity(VideoCaptureActivity.class, open.intent).setup().get();
        View button = capture.mCameraView.captureButton;

        // Let go before the shortest time: the take is dropped, the screen stays.
        File early = hold(capture, button, 300);
        assertFalse(early.exists());
        assertFalse(capture.isFinishing());
        // Let go while the ring grows, 550 ms in, before recording starts: no recording begins.
        View held = button;
        held.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        new Handler(Looper.getMainLooper()).postDelayed(() -> held.dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0)), 550);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(capture.mCameraView.mediaRecorder);

        File recorded = hold(capture, button, 2500);
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        shadowOf(chat).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        idle();

        assertEquals(1, delivered.size());
        IMMessage sent = delivered.get(0);
        assertEquals(MsgTypeEnum.video, sent.getMsgType());
        assertEquals(mei, sent.getSessionId());
        assertEquals(MsgStatusEnum.success, sent.getStatus());
        File sentFile = new File(((VideoAttachment) sent.getAttachment()).getPath());
        assertArrayEquals("frames".getBytes(), Files.readAllBytes(sentFile.toPath()));
        assertFalse(recorded.exists());
        // The video is drawn last in the list as a video row.
        List<View> rows = Accounts.drawnRows(chat.mMessageListView);
        assertTrue(rows.get(rows.size() - 1).findViewById(R.id.tv_duration).isShown());

        // A tap takes a photo: it goes to the friend as a picture, not as a video.
        chat.mIvInputTv.performClick();
        open = shadowOf(chat).getNextStartedActivityForResult();
        capture = Robolectric.buildActivity(VideoCaptureActivity.class, open.intent).setup().get();
        button = capture.mCameraView.captureButton;
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(capture.isFinishing());
        shadowOf(chat).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        idle();
        assertEquals(2, delivered.size());
        IMMessage photo = delivered.get(1);
        assertEquals(MsgTypeEnum.image, photo.getMsgType());
        assertEquals(mei, photo.getSessionId());
        assertEquals(MsgStatusEnum.success, photo.getStatus());
        assertTrue(new File(((ImageAttachment) photo.getAttachment()).getPath()).length() > 0);
        rows = Accounts.drawnRows(chat.mMessageListView);
        assertTrue(rows.get(rows.size() - 1).findViewById(R.id.message_item_thumb_thumbnail).isShown());
        backend.stop();
    }

    /** Holds the capture button for ms; the recorder's frames land in the file the camera view names. */
    private static File hold(VideoCaptureActivity capture, View button, long ms) throws Exception {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Recording starts once the press has lasted 500 ms and the ring has grown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        File file = new File(capture.mCameraView.videoPath);
        Files.write(file.toPath(), "frames".getBytes());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        button.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return file;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
