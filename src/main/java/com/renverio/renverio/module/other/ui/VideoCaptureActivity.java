/*
 * Full-screen screen that records a video into the cache video directory and reports back to the
 * caller through the activity result. onCreate prepares a translucent full-screen window, builds
 * the output file name and starts the permission chain in CapturePermissions, which calls back
 * into the public hooks here for rationale dialogs, toasts and denials. requestCameraPermissions
 * moves on to the record-audio request, and initCapture configures the CameraView and its
 * listeners. The static accessors let the listener classes read and change the context and file
 * name. Camera preview and the keep-screen-on flag follow onResume and onPause.
 */
package com.renverio.renverio.module.other.ui;

import app.ui.callback.CaptureCallback;
import app.ui.callback.RecordAudioPermissionCallback;
import app.ui.callback.CapturePermissions;
import app.config.StoragePaths;
import app.common.util.DisplayUtils;
import permissions.dispatcher.PermissionRequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.WindowManager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.widget.capture.view.CameraView;

public class VideoCaptureActivity extends BaseActivity {

    public CameraView mCameraView;

    public String videoFileName;

    // Accessors for the listeners outside this class
    public static Context getActivityContext(VideoCaptureActivity activity) {
        return activity.context;
    }

    public static String getVideoFileName(VideoCaptureActivity activity) {
        return activity.videoFileName;
    }

    public static String setVideoFileName(VideoCaptureActivity activity, String videoFileName) {
        activity.videoFileName = videoFileName;
        return videoFileName;
    }

    /**
     * Opens the screen for a result, so the caller's onActivityResult receives requestCode along
     * with whatever result this activity sets.
     */
    public static void start(Activity activity, String outputFilePath, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, VideoCaptureActivity.class);
        intent.putExtra("EXTRA_DATA_FILE_NAME", outputFilePath);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A translucent pixel format plus the full-screen flag gives the camera preview the whole
        // window without a status bar.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_capture);

        parseIntent();

        // Capture setup is not done here but waits on this permission chain.
        CapturePermissions.requestCameraPermission(this);
    }

    public final void parseIntent() {
        // The name is the cache directory path followed by the current milliseconds, so a clock
        // reading of 1234 gives cacheVideoDir + "1234".
        videoFileName = StoragePaths.cacheVideoDir + System.currentTimeMillis();
    }

    /**
     * The PermissionRequest callback is handed to the dialog so the user can let the pending
     * request continue or cancel it.
     */
    public void requestCameraPermission(final PermissionRequest callback) {
        showConfirmDialog(DisplayUtils
                .getAppString(R.string.permission_camera_tip), callback);
    }

    public void requestAudioPermission(final PermissionRequest callback) {
        showConfirmDialog(DisplayUtils
                .getAppString(R.string.permission_record_audio_tip), callback);
    }

    /**
     * Runs when the camera step succeeds, and chains the record-audio request so that both
     * permissions are asked for in order.
     */
    public void requestCameraPermissions() {
        CapturePermissions.requestRecordAudioPermission(this);
    }

    public void showCameraRationale() {
        showToast(DisplayUtils
                .getAppString(R.string.permission_camera_tip));
    }

    public void showRecordAudioRationale() {
        showToast(DisplayUtils
                .getAppString(R.string.permission_record_audio_tip));
    }

    /**
     * Without the camera this screen cannot work, so a denial explains why in a toast and closes
     * it without setting a result.
     */
    public void onCameraDenied() {
        showToast(DisplayUtils
                .getAppString(R.string.permission_camera_des));
        finish();
    }

    public void onRecordAudioDenied() {
        showToast(DisplayUtils
                .getAppString(R.string.permission_record_audio_des));
        finish();
    }

    public final void setupCameraView() {
        mCameraView.setTip(getString(R.string.video_capture_tip));
        // Videos are saved to the same directory that videoFileName is built from.
        mCameraView.setSaveVideoPath(StoragePaths.cacheVideoDir);
        // Both values are passed unchanged to CameraView, which interprets them.
        mCameraView.setFeatures(259);
        mCameraView.setMediaQuality(2000000);
    }

    public final void setCameraListeners() {
        mCameraView.setErrorListener(new RecordAudioPermissionCallback(this));
        mCameraView.setCameraListener(new CaptureCallback(this));
        // The camera view's left button closes the screen directly, without setting a result.
        mCameraView.setLeftClickListener(this::finish);
    }

    @Override
    public void onBackPressed() {
        // Sets the cancelled result explicitly so the caller can tell a back press from a finished
        // recording.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCameraView.pause();
        // setFlags with 0 and this mask clears keep-screen-on, so the screen may sleep while the
        // activity is not in front.
        getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming the camera here and pausing it in onPause keeps it in use only while this
        // activity is visible.
        mCameraView.resume();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // CapturePermissions matches requestCode against its own requests and calls the grant,
        // rationale or denied hooks above.
        CapturePermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void initCapture() {
        initViews6();
    }

    public final void initViews6() {
        setupCameraView();
        setCameraListeners();
    }
}
