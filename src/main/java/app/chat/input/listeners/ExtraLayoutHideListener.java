/*
 * Hides the panel's extra layout once its hide animation finishes.
 */
package app.chat.input.listeners;

import app.callback.AnimatorEndAdapter;

import android.animation.Animator;
import android.view.View;

public class ExtraLayoutHideListener extends AnimatorEndAdapter {

    public final MessageInputLayout panel;

    public ExtraLayoutHideListener(MessageInputLayout inputPanel) {
        this.panel = inputPanel;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The layout is set to GONE only at the end, so it stays visible while the animation
        // plays.
        MessageInputLayout.getExtraLayout(panel).setVisibility(View.GONE);
    }
}
