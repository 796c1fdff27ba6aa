/*
 * Hides the match-calling floating window through the RoomFloatWindows singleton once an animator
 * finishes.
 */
package app.floatwindow;

import app.callback.AnimatorEndAdapter;

import android.animation.Animator;

import com.renverio.renverio.widget.floatwindow.MatchCallingFloatView;

public class MatchCallingAnimatorEndListener extends AnimatorEndAdapter {

    public final MatchCallingFloatView view;

    public MatchCallingAnimatorEndListener(MatchCallingFloatView view) {
        this.view = view;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        // The singleton is used here instead of the stored view, so whichever match-calling window
        // it manages gets hidden.
        RoomFloatWindows.getInstance().hideMatchCalling();
    }
}
