/*
 * Runs the supplied ActionCallback each time an Android view animation it listens to ends, after
 * first letting AnimationEndAdapter's own end handling run.
 */
package app.room.listener;

import app.callback.ActionCallback;
import app.callback.AnimationEndAdapter;

import android.view.animation.Animation;

import com.renverio.renverio.module.room.ui.RoomDiceMultiCallPointView;

public class DiceAnimationEndListener extends AnimationEndAdapter {

    public final RoomDiceMultiCallPointView view;
    public final ActionCallback callback;

    public DiceAnimationEndListener(RoomDiceMultiCallPointView view, ActionCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        // A null callback is not caught at construction and only fails here, with a
        // NullPointerException when the animation ends.
        this.callback.run();
    }
}
