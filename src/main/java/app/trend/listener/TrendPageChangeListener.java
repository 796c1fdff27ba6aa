package app.trend.listener;

import app.common.manager.UserDataManager;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.module.trend.ui.MainTrendFragment;

/**
 * Shows the tips on the first two pages while the credit score is below 90, hides them otherwise.
 */

public class TrendPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

  public final MainTrendFragment fragment;

  public TrendPageChangeListener(MainTrendFragment mainTrendFragment) {
    this.fragment = mainTrendFragment;
  }

  @Override
  public void onPageSelected(int position) {
    super.onPageSelected(position);
    // Both conditions must hold. A score of 89 on page 1 shows the tips, while a score of 90 or
    // page 2 hides them.
    if (UserDataManager.getInstance().getUserInfo().getCreditScore() < 90 && (position == 0 || position == 1)) {
      this.fragment.showTips();
    } else {
      this.fragment.hideTips();
    }
  }
}
