/*
 * Launches the capture activity twice with the same intent, which names the output file in
 * EXTRA_DATA_FILE_NAME. In the first launch a camera denial is fed by hand to
 * onRequestPermissionsResult, and the screen must finish with a toast. The second launch runs with
 * camera and microphone granted on the shadow application. There a synthesized short touch on the
 * capture button must finish the screen with RESULT_OK, the image flag set and a non-empty file at
 * the returned path. toastText reads the toast through the text view of its custom layout.
 */
package com.renverio.renverio.module.other.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.renverio.cpdd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * The capture screen, opened as the chat's video action (VideoPicker.launchCapture) opens it: without the camera it says why and closes; with
 * camera and microphone a tap on the capture button takes a photo, which is saved and handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCaptureTest {

    @Test
    public void tapTakesPhotoHandedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, VideoCaptureActivity.class).putExtra("EXTRA_DATA_FILE_NAME", new File(app.getCacheDir(), "v.mp4").getPath());

        // The system's answer: camera refused.
        VideoCaptureActivity refused = Robolectric.buildActivity(VideoCaptureActivity.class, open).setup().get();
        // The answer goes straight to the callback with request code 18, not through a system
        // dialog. Idling the main looper then runs whatever the handler posted before the finish
        // and the toast are checked.
        refused.onRequestPermissionsResult(18, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refused.isFinishing());
        assertEquals(refused.getString(R.string.permission_camera_des), toastText());

        // Granting both permissions on the shadow application before the second build means that
        // activity starts with them already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        VideoCaptureActivity capture = Robolectric.buildActivity(VideoCaptureActivity.class, open).setup().get();
        assertEquals(capture.getString(R.string.video_capture_tip), capture.mCameraView.tipView.getText().toString());
        tap(capture.mCameraView.captureButton);

        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        Intent result = shadowOf(capture).getResultIntent();
        assertTrue(result.getBooleanExtra("EXTRA_DATA_IS_IMAGE", false));
        // The path doubles as the assert message, so a failure shows which file was empty or
        // missing.
        File photo = new File(result.getStringExtra("EXTRA_DATA_FILE_NAME"));
        assertTrue(photo.getPath(), photo.length() > 0);
    }

    /**
     * Sends DOWN and then UP at local point (10, 10), both with the same down time. It advances
     * the main looper 100 ms between the events and 500 ms after them, so delayed work the button
     * posts on a touch runs before the caller checks the result.
     */
    private static void tap(View button) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A brief tap: the finger rests 100 ms, well short of a long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static String toastText() {
        // Returns null when no toast was shown, when the toast has no custom view, or when that
        // view lacks tv_msg_text. A missing toast then fails the equality assert instead of
        // throwing.
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) return null;
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg_text);
        return text == null ? null : text.getText().toString();
    }
}
