/*
 * Animator listener tied to a MessageInputLayout: the start callback only defers to the adapter
 * base, and the end callback takes no action.
 */
package app.chat.input.listeners;

import app.callback.AnimatorEndAdapter;

import android.animation.Animator;

public class AnimatorEndListener extends AnimatorEndAdapter {
    public final MessageInputLayout target;

    public AnimatorEndListener(MessageInputLayout target) {
        super();
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }
}
