/*
 * Advances the capture button's state when its animation ends.
 */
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
        // Acts only in state 3; in any other state the end of the animation changes nothing.
        if (button.state == 3) {
            if (button.listener != null) {
                // The listener is optional, so the state still moves to 4 and the timer still
                // starts when it is null.
                button.listener.onRecordStart();
            }
            button.state = 4;
            button.timer.start();
        }
    }
}
