package app.ui.widget.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renverio.renverio.widget.CaptureButton;

public class CaptureButtonAnimationListener extends AnimatorListenerAdapter {

    public final CaptureButton button;

    public CaptureButtonAnimationListener(CaptureButton captureButton) {
        button = captureButton;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Acts only if the button is still in state 3 when the animation ends.
        if (CaptureButton.getState(button) == 3) {
            if (CaptureButton.getListener(button) != null) {
                // The listener is optional and is told first; then the state moves to 4 and the
                // timer starts.
                CaptureButton.getListener(button).onRecordStart();
            }
            CaptureButton.setState(button, 4);
            CaptureButton.getTimer(button).start();
        }
    }
}
