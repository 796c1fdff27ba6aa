/*
 * Connects an animation's lifecycle to the trend fragment's UI: once registered on an animation,
 * it makes the fragment's tips view visible.
 */
package app.trend.listener;

import app.callback.AnimatorEndAdapter;

import android.animation.Animator;
import android.view.View;

import com.renverio.renverio.module.trend.ui.MainTrendFragment;

public class MainTrendFragmentAnimatorListener extends AnimatorEndAdapter {
    public final MainTrendFragment fragment;

    public MainTrendFragmentAnimatorListener(MainTrendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationEnd(animation);
        // Shows the tips view when the animation starts, so it is already visible while the
        // animation plays.
        fragment.mLlTips.setVisibility(View.VISIBLE);
    }
}
