package app.core.main.camera.widget.listener;

import android.graphics.Bitmap;

/**
 * Results of {@link com.renverio.renverio.widget.capture.view.CameraView}: a photo, or a recorded
 * video file with its first frame.
 */
public interface CaptureListener {

    void onPhotoCaptured(Bitmap bitmap);

    void onVideoCaptured(String fileName, Bitmap firstFrame);
}
