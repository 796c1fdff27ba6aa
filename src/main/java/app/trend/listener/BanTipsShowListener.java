/*
 * Animator callback that makes the fragment's ban tips layout visible as soon as an animation
 * starts, so the layout is on screen for the whole animation.
 */
package app.trend.listener;

import app.callback.AnimatorEndAdapter;

import android.animation.Animator;
import android.view.View;

import com.renverio.renverio.module.trend.ui.MainTrendFragment;

/**
 * Shows the ban tips layout when the animation starts.
 */

public class BanTipsShowListener extends AnimatorEndAdapter {
  public final MainTrendFragment fragment;

  public BanTipsShowListener(MainTrendFragment mainTrendFragment) {
    this.fragment = mainTrendFragment;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    super.onAnimationEnd(animator);
    this.fragment.mLayoutTipsBan.setVisibility(View.VISIBLE);
  }
}
