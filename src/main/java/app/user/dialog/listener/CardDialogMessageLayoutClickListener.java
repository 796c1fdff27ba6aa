/*
 * Hands a debounced click on the info card dialog's message area to
 * UserInfoCardDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoCardDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardDialog_ViewBinding;

public class CardDialogMessageLayoutClickListener extends DebouncingOnClickListener {
  public final UserInfoCardDialog dialog;
  public final UserInfoCardDialog_ViewBinding binding;

  public CardDialogMessageLayoutClickListener(UserInfoCardDialog_ViewBinding binding, UserInfoCardDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * No state is checked first, so onViewClicked is called whatever the dialog's state when the
   * view delivers the click.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
