/*
 * Passes a debounced save click in the game update dialog to
 * UserInfoGameUpdateDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog_ViewBinding;

public class GameUpdateDialogSaveClickListener extends DebouncingOnClickListener {
  public final UserInfoGameUpdateDialog dialog;
  public final UserInfoGameUpdateDialog_ViewBinding binding;

  public GameUpdateDialogSaveClickListener(UserInfoGameUpdateDialog_ViewBinding binding,
      UserInfoGameUpdateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Because the debounce flag is static, a save tap in the same frame as a close or delete tap is
   * dropped, and whichever was delivered first wins.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
