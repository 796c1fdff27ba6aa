/*
 * Forwards a debounced click on the left control of the ID update dialog to
 * UserInfoUpdateIdDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateIdDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateIdDialog_ViewBinding;

public class IdDialogLeftClickListener extends DebouncingOnClickListener {
  public final UserInfoUpdateIdDialog dialog;
  public final UserInfoUpdateIdDialog_ViewBinding binding;

  public IdDialogLeftClickListener(UserInfoUpdateIdDialog_ViewBinding binding,
      UserInfoUpdateIdDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The right control's listener calls the same method, so only the view passed here lets the
   * dialog tell left from right.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
