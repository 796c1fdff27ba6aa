/*
 * Runs the back camera through the Camera API, with a full-size preview surface and a capture
 * button whose callbacks pick the action. resume opens the camera, but the preview starts only
 * once the camera is open and the surface exists, so both resume and surfaceCreated call
 * startPreview and the later one succeeds. A tap takes a photo, a long press starts a
 * MediaRecorder on the unlocked camera, release keeps or drops the video, and sliding up sets the
 * zoom. pause stops any recording and releases the camera, so resume must be called again to
 * reopen it.
 */
package com.renverio.renverio.widget.capture.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.common.util.DisplayUtils;
import app.core.main.camera.widget.listener.CameraErrorListener;
import app.core.main.camera.widget.listener.CaptureListener;
import app.core.main.camera.widget.listener.ClickListener;
import app.core.main.camera.widget.util.CameraFileUtils;

import com.renverio.renverio.widget.CaptureButton;

import java.io.File;

/**
 * Camera screen: the back camera's preview, a capture button (tap for a photo, hold to record a
 * video, slide up while recording to zoom), a tip above it and a return button beside it.
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback, CaptureButton.CaptureListener {

    /**
     * Values for features; photos are refused under ONLY_RECORDER and recording under
     * ONLY_CAPTURE.
     */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    public final SurfaceView surfaceView;
    public final CaptureButton captureButton;
    public final TextView tipView;
    public final ReturnButton returnButton;

    /**
     * Null before resume and after pause.
     */
    public Camera camera;
    /**
     * Follows the surface lifecycle so startPreview knows whether a display exists.
     */
    public boolean surfaceReady;
    /**
     * Non-null only while a recording is running.
     */
    public MediaRecorder mediaRecorder;
    /**
     * Path of the current or last recording; the file is deleted when the recording isn't kept.
     */
    public String videoPath;
    public String saveVideoPath;
    public int features = BUTTON_STATE_BOTH;
    /**
     * Video bit rate in bits per second, passed to setVideoEncodingBitRate.
     */
    public int mediaQuality = 2000000;

    public CaptureListener cameraListener;
    public CameraErrorListener errorListener;
    public ClickListener leftClickListener;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int buttonSize = DisplayUtils.dpToPx(context, 80);
        captureButton = new CaptureButton(context);
        captureButton.setCaptureListener(this);
        LayoutParams buttonParams = new LayoutParams(buttonSize, buttonSize, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // With a 240 px button, for example, the button spans 120 to 360 px above the bottom and
        // the tip sits at 480 px; the 120 px return button sits at 180 px, so both centres line up
        // at 240 px.
        buttonParams.bottomMargin = buttonSize / 2;
        addView(captureButton, buttonParams);

        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipParams.bottomMargin = buttonSize * 2;
        addView(tipView, tipParams);

        int returnSize = buttonSize / 2;
        returnButton = new ReturnButton(context, returnSize);
        returnButton.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
        LayoutParams returnParams = new LayoutParams(returnSize, returnSize, Gravity.BOTTOM | Gravity.START);
        returnParams.leftMargin = buttonSize / 2;
        returnParams.bottomMargin = buttonSize / 2 + (buttonSize - returnSize) / 2;
        addView(returnButton, returnParams);
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
        // Creates the folder and any missing parents so recordings can be written there.
        new File(path).mkdirs();
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setMediaQuality(int bitRate) {
        this.mediaQuality = bitRate;
    }

    public void setCameraListener(CaptureListener listener) {
        this.cameraListener = listener;
    }

    public void setErrorListener(CameraErrorListener listener) {
        this.errorListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        this.leftClickListener = listener;
    }

    public void resume() {
        // An open camera is reused; Camera.open returns null when there is no back camera and
        // throws when it can't open, and both report onError.
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                camera = null;
            }
            if (camera == null) {
                if (errorListener != null) {
                    errorListener.onError();
                }
                return;
            }
        }
        startPreview();
    }

    public void pause() {
        // Any recording is dropped before the camera is released, since the recorder is using it.
        stopRecording(false);
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public final void startPreview() {
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            // The preview is turned 90 degrees, matching the orientation hint given to recordings.
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (Exception e) {
            if (errorListener != null) {
                errorListener.onError();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    /**
     * A tap on the capture button: takes a photo.
     */
    @Override
    public void onRecordEnd() {
        if (camera == null || features == BUTTON_STATE_ONLY_RECORDER) {
            return;
        }
        // Only the JPEG callback is set; the preview stops after takePicture, so it is restarted
        // once the data arrives, and bytes that won't decode reach no listener.
        camera.takePicture(null, null, (data, cam) -> {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (cameraListener != null && bitmap != null) {
                cameraListener.onPhotoCaptured(bitmap);
            }
            startPreview();
        });
    }

    /**
     * A long press: starts recording to a new file under the save path.
     */
    @Override
    public void onRecordStart() {
        if (camera == null || features == BUTTON_STATE_ONLY_CAPTURE) {
            return;
        }
        videoPath = CameraFileUtils.getVideoFilePath(saveVideoPath);
        try {
            // Unlocking hands the camera to the recorder; releaseRecorder locks it again.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            // MediaRecorder needs its sources before the output format, the encoders and sizes
            // after it, and prepare before start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // The 480p profile supplies only the frame size; the bit rate comes from mediaQuality.
            CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
            mediaRecorder.setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight);
            mediaRecorder.setVideoEncodingBitRate(mediaQuality);
            mediaRecorder.setOrientationHint(90);
            mediaRecorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            mediaRecorder.setOutputFile(videoPath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            // The half-built recorder is released and the camera is locked again so the preview
            // can go on.
            releaseRecorder();
            if (errorListener != null) {
                errorListener.onGranted();
            }
        }
    }

    /**
     * Released after the shortest recording time: the video is kept and handed over.
     */
    @Override
    public void onProgress(long recordedTime) {
        stopRecording(true);
    }

    @Override
    public void onRecordTooShort(long recordedTime) {
        stopRecording(false);
    }

    /**
     * Sliding up while recording zooms in, one step per 20 px.
     */
    @Override
    public void onZoom(float zoom) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isZoomSupported()) {
            // One zoom step per 20 px, clamped to the camera's range; e.g. a 130 px slide gives
            // step 6.
            parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), (int) (zoom / 20))));
            camera.setParameters(parameters);
        }
    }

    public final void stopRecording(boolean keep) {
        if (mediaRecorder == null) {
            return;
        }
        boolean recorded = true;
        try {
            // stop throws when no usable data was written, such as right after start; that
            // recording counts as not recorded.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            recorded = false;
        }
        releaseRecorder();
        // A recording is handed over only when it should be kept, stopped cleanly and has a
        // listener; otherwise the file is deleted, and the first frame can be null.
        if (keep && recorded && cameraListener != null) {
            Bitmap firstFrame = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                firstFrame = retriever.getFrameAtTime();
            } catch (RuntimeException ignored) {
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            cameraListener.onVideoCaptured(videoPath, firstFrame);
        } else if (videoPath != null) {
            new File(videoPath).delete();
        }
    }

    public final void releaseRecorder() {
        if (mediaRecorder != null) {
            // reset comes before release, and the camera is locked again so this process can use
            // it for preview and photos.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            camera.lock();
        }
    }
}
