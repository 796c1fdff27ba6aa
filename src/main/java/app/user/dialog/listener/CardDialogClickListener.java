/*
 * Forwards a debounced click in the user info card dialog to UserInfoCardDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoCardDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardDialog_ViewBinding;

public class CardDialogClickListener extends DebouncingOnClickListener {
  public final UserInfoCardDialog dialog;
  public final UserInfoCardDialog_ViewBinding binding;

  public CardDialogClickListener(UserInfoCardDialog_ViewBinding binding, UserInfoCardDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The close, follow icon, follow area and message area listeners also feed this method, so the
   * view argument is all that tells the dialog which control was hit.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
