package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UseViolationLogActivity;

public class UseViolationLogListener extends SimpleMultiPurposeListener {
  public final UseViolationLogActivity activity;

  public UseViolationLogListener(UseViolationLogActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs the base behaviour first, then asks the activity for a page with false; onLoadMore does the
   * same with true.
   */
  @Override
  public void onRefresh(RefreshLayout event) {
    super.onRefresh(event);
    UseViolationLogActivity.requestPage(activity, false);
  }

  @Override
  public void onLoadMore(RefreshLayout event) {
    super.onLoadMore(event);
    UseViolationLogActivity.requestPage(activity, true);
  }
}
