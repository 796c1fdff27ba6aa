/*
 * When its animation ends, tells the capture button's listener, if present, that recording ended,
 * then sets the button's state to 5.
 */
package app.ui.widget.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renverio.renverio.widget.CaptureButton;

public class CaptureButtonAnimatorListener extends AnimatorListenerAdapter {

    public final CaptureButton captureButton;

    public CaptureButtonAnimatorListener(CaptureButton captureButton) {
        this.captureButton = captureButton;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (captureButton.listener != null) {
            captureButton.listener.onRecordEnd();
        }
        // Assigned after the callback, so onRecordEnd still sees the earlier state.
        captureButton.state = 5;
    }
}
