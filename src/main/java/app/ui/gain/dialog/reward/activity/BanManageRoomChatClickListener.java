/*
 * Debounced listener that relays clicks to the ban-manage activity's onViewClicked, holding that
 * activity plus its view binding. Clicks the base class suppresses never reach doClick.
 */
package app.ui.gain.dialog.reward.activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.common.ui.BanManageActivity;
import com.renverio.renverio.module.common.ui.BanManageActivity_ViewBinding;

public class BanManageRoomChatClickListener
    extends DebouncingOnClickListener {

  public final BanManageActivity_ViewBinding binding;

  public final BanManageActivity activity;

  public BanManageRoomChatClickListener(BanManageActivity_ViewBinding binding,
      BanManageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Passes the view straight to the activity; the binding reference plays no part in this call.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
