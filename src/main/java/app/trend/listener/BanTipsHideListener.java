/*
 * Animator callback that hides the fragment's ban tips layout once an animation has finished.
 */
package app.trend.listener;

import app.callback.AnimatorEndAdapter;

import android.animation.Animator;
import android.view.View;

import com.renverio.renverio.module.trend.ui.MainTrendFragment;

/**
 * Hides the ban tips layout when the animation ends.
 */

public class BanTipsHideListener extends AnimatorEndAdapter {
  public final MainTrendFragment fragment;

  public BanTipsHideListener(MainTrendFragment mainTrendFragment) {
    this.fragment = mainTrendFragment;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    // GONE rather than INVISIBLE, so the ban tips layout stops taking space once hidden.
    this.fragment.mLayoutTipsBan.setVisibility(View.GONE);
  }
}
