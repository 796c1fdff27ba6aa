package app.core.main.camera.widget.listener;

/**
 * Errors of {@link com.renverio.renverio.widget.capture.view.CameraView}: onError when the camera
 * cannot be opened or recording cannot start, onGranted when the microphone cannot record
 * (record-audio permission).
 */
public interface CameraErrorListener {

    void onError();

    void onGranted();
}
