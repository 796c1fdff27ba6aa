/*
 * Forwards a debounced cancel click in the sex update dialog to
 * UserInfoUpdateSexDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateSexDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateSexDialog_ViewBinding;

public class SexDialogCancelClickListener extends DebouncingOnClickListener {
  public final UserInfoUpdateSexDialog dialog;
  public final UserInfoUpdateSexDialog_ViewBinding binding;

  public SexDialogCancelClickListener(UserInfoUpdateSexDialog_ViewBinding binding,
      UserInfoUpdateSexDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The OK listener shares this target method, so the dialog can only tell cancel from OK by the
   * view it receives.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
