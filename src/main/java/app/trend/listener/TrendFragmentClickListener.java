package app.trend.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.trend.ui.MainTrendFragment;
import com.renverio.renverio.module.trend.ui.MainTrendFragment_ViewBinding;

/**
 * Forwards clicks to MainTrendFragment.onViewClicked.
 */

public class TrendFragmentClickListener extends O0000OOo_2 {
  public final MainTrendFragment_ViewBinding binding;
  public final MainTrendFragment fragment;

  public TrendFragmentClickListener(MainTrendFragment_ViewBinding mainTrendFragment_ViewBinding, MainTrendFragment mainTrendFragment) {
    this.binding = mainTrendFragment_ViewBinding;
    this.fragment = mainTrendFragment;
  }

  @Override
  public void O0oo0O0(View view) {
    this.fragment.onViewClicked(view);
  }
}
