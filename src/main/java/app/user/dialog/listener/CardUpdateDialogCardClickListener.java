/*
 * Forwards a debounced click on a card control in the card update dialog to
 * UserInfoCardUpdateDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog_ViewBinding;

public class CardUpdateDialogCardClickListener extends DebouncingOnClickListener {
  public final UserInfoCardUpdateDialog dialog;
  public final UserInfoCardUpdateDialog_ViewBinding binding;

  public CardUpdateDialogCardClickListener(UserInfoCardUpdateDialog_ViewBinding binding,
      UserInfoCardUpdateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Shares onViewClicked with the close and OK listeners for this dialog, so the view argument is
   * what separates the three.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
