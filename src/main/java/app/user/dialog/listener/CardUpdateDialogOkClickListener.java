/*
 * Sends a debounced OK click in the card update dialog on to
 * UserInfoCardUpdateDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog_ViewBinding;

public class CardUpdateDialogOkClickListener extends DebouncingOnClickListener {
  public final UserInfoCardUpdateDialog dialog;
  public final UserInfoCardUpdateDialog_ViewBinding binding;

  public CardUpdateDialogOkClickListener(UserInfoCardUpdateDialog_ViewBinding binding,
      UserInfoCardUpdateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * A fast double tap on OK reaches onViewClicked once, since the second tap arrives before the
   * base class re-enables clicks.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
