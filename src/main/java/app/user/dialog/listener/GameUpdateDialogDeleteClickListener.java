/*
 * Relays a debounced delete click in the game update dialog to
 * UserInfoGameUpdateDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog_ViewBinding;

public class GameUpdateDialogDeleteClickListener extends DebouncingOnClickListener {
  public final UserInfoGameUpdateDialog dialog;
  public final UserInfoGameUpdateDialog_ViewBinding binding;

  public GameUpdateDialogDeleteClickListener(UserInfoGameUpdateDialog_ViewBinding binding,
      UserInfoGameUpdateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * A repeat tap before the main loop runs the base class's re-enable is swallowed, so one burst
   * of taps gives a single delete call.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
