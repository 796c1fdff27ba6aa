/*
 * Maps pull-to-refresh to loadHistory(false) and pull-up loading to loadHistory(true) on
 * UserGiftHistoryFragment.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserGiftHistoryFragment;

public class UserGiftHistoryLoadListener extends SimpleMultiPurposeListener {
  public final UserGiftHistoryFragment fragment;

  public UserGiftHistoryLoadListener(UserGiftHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout event) {
    // Unlike the other load listeners here, neither override calls the SimpleMultiPurposeListener
    // base method first.
    fragment.loadHistory(false);
  }

  @Override
  public void onLoadMore(RefreshLayout event) {
    fragment.loadHistory(true);
  }
}
