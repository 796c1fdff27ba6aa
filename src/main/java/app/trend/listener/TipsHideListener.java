/*
 * Animator callback that hides the fragment's tips layout, mLlTips, with GONE once an animation
 * ends, so the tips stay shown until the animation has finished.
 */
package app.trend.listener;

import app.callback.AnimatorEndAdapter;

import android.animation.Animator;
import android.view.View;

import com.renverio.renverio.module.trend.ui.MainTrendFragment;

/**
 * Hides the tips layout when the animation ends.
 */

public class TipsHideListener extends AnimatorEndAdapter {
  public final MainTrendFragment fragment;

  public TipsHideListener(MainTrendFragment mainTrendFragment) {
    this.fragment = mainTrendFragment;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    this.fragment.mLlTips.setVisibility(View.GONE);
  }
}
