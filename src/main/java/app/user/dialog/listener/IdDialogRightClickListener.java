/*
 * Relays a debounced click on the right control of the ID update dialog to
 * UserInfoUpdateIdDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateIdDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateIdDialog_ViewBinding;

public class IdDialogRightClickListener extends DebouncingOnClickListener {
  public final UserInfoUpdateIdDialog dialog;
  public final UserInfoUpdateIdDialog_ViewBinding binding;

  public IdDialogRightClickListener(UserInfoUpdateIdDialog_ViewBinding binding, UserInfoUpdateIdDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * A second tap arriving before the base class's posted re-enable runs never gets here.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
