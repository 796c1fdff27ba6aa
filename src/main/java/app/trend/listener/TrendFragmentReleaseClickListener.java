/*
 * Debounced click listener from ButterKnife's DebouncingOnClickListener: repeat clicks before the
 * main thread runs again are dropped, so a double tap acts once. Each accepted click, with its
 * view, is passed to the trend fragment's onViewClicked.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.MainTrendFragment;
import com.renverio.renverio.module.trend.ui.MainTrendFragment_ViewBinding;

/**
 * Forwards clicks to MainTrendFragment.onViewClicked.
 */

public class TrendFragmentReleaseClickListener extends DebouncingOnClickListener {
  public final MainTrendFragment_ViewBinding binding;
  public final MainTrendFragment fragment;

  public TrendFragmentReleaseClickListener(MainTrendFragment_ViewBinding mainTrendFragment_ViewBinding, MainTrendFragment mainTrendFragment) {
    this.binding = mainTrendFragment_ViewBinding;
    this.fragment = mainTrendFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
