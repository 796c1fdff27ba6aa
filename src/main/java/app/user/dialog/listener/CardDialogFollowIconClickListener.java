/*
 * Sends debounced clicks on the info card dialog's follow icon to
 * UserInfoCardDialog.onViewClicked, adding nothing else.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoCardDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardDialog_ViewBinding;

public class CardDialogFollowIconClickListener extends DebouncingOnClickListener {
  public final UserInfoCardDialog dialog;
  public final UserInfoCardDialog_ViewBinding binding;

  public CardDialogFollowIconClickListener(UserInfoCardDialog_ViewBinding binding, UserInfoCardDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Debouncing keeps a quick double tap on the icon from reaching onViewClicked twice before the
   * main loop resets the flag.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
