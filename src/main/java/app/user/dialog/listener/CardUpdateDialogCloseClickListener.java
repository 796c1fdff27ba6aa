/*
 * Relays a debounced close click in the card update dialog to
 * UserInfoCardUpdateDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog_ViewBinding;

public class CardUpdateDialogCloseClickListener extends DebouncingOnClickListener {
  public final UserInfoCardUpdateDialog dialog;
  public final UserInfoCardUpdateDialog_ViewBinding binding;

  public CardUpdateDialogCloseClickListener(UserInfoCardUpdateDialog_ViewBinding binding,
      UserInfoCardUpdateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The static debounce flag in the base class drops this click when another debounced click was
   * taken earlier in the same main-loop pass.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
