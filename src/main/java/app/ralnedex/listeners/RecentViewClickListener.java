/*
 * A debounced click listener that calls RalneDexRecentView.onViewClicked with no arguments, so the
 * clicked View is dropped.
 */
package app.ralnedex.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.luckyzodiac.ui.RalneDexRecentView;
import com.renverio.renverio.module.luckyzodiac.ui.RalneDexRecentView_ViewBinding;

public class RecentViewClickListener extends DebouncingOnClickListener {
  public final RalneDexRecentView_ViewBinding binding;
  public final RalneDexRecentView view;

  public RecentViewClickListener(RalneDexRecentView_ViewBinding binding, RalneDexRecentView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    // Unlike the buy and main view listeners, this one passes no View on. binding is never read
    // here.
    view.onViewClicked();
  }
}
