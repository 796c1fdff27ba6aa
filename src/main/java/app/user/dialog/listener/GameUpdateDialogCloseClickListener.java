/*
 * Forwards a debounced close click in the game update dialog to
 * UserInfoGameUpdateDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog_ViewBinding;

public class GameUpdateDialogCloseClickListener extends DebouncingOnClickListener {
  public final UserInfoGameUpdateDialog dialog;
  public final UserInfoGameUpdateDialog_ViewBinding binding;

  public GameUpdateDialogCloseClickListener(UserInfoGameUpdateDialog_ViewBinding binding,
      UserInfoGameUpdateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The delete and save listeners call the same method, so the view passed through is all that
   * tells the dialog this was close.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
