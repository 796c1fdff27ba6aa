/*
 * Relays a debounced OK click in the sex update dialog to UserInfoUpdateSexDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateSexDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateSexDialog_ViewBinding;

public class SexDialogOkClickListener extends DebouncingOnClickListener {
  public final UserInfoUpdateSexDialog dialog;
  public final UserInfoUpdateSexDialog_ViewBinding binding;

  public SexDialogOkClickListener(UserInfoUpdateSexDialog_ViewBinding binding,
      UserInfoUpdateSexDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Tapping OK twice quickly yields one call here, because the base class blocks clicks until its
   * posted re-enable runs on the main thread.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
