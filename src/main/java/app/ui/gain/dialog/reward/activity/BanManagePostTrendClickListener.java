/*
 * Wraps a ban-manage activity and its view binding as a debounced click listener whose accepted
 * clicks all go to the activity's single onViewClicked method, with the clicked view as argument.
 */
package app.ui.gain.dialog.reward.activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.common.ui.BanManageActivity;
import com.renverio.renverio.module.common.ui.BanManageActivity_ViewBinding;

public class BanManagePostTrendClickListener
    extends DebouncingOnClickListener {

  public final BanManageActivity_ViewBinding binding;

  public final BanManageActivity activity;

  public BanManagePostTrendClickListener(BanManageActivity_ViewBinding binding,
      BanManageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Delegates with the received view; no per-listener logic runs before the activity handler.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
