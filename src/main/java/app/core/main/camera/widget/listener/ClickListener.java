package app.core.main.camera.widget.listener;

/**
 * Click on a button of {@link com.renverio.renverio.widget.capture.view.CameraView}.
 */
public interface ClickListener {

    void onClick();
}
