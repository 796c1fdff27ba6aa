/*
 * Reloads a RalneDexRecentView on each pull-to-refresh by calling the static
 * RalneDexRecentView.requestData with the stored view.
 */
package app.ralnedex.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.luckyzodiac.ui.RalneDexRecentView;

public class RecentViewCallback extends SimpleMultiPurposeListener {
  public final RalneDexRecentView view;

  public RecentViewCallback(RalneDexRecentView view) {
    this.view = view;
  }

  @Override
  public void onRefresh(RefreshLayout layout) {
    // Only onRefresh is overridden, so other refresh events keep the base class behaviour.
    super.onRefresh(layout);
    RalneDexRecentView.requestData(view);
  }
}
