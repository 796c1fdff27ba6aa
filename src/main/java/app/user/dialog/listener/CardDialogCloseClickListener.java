/*
 * Relays a debounced click on the info card dialog's close control to
 * UserInfoCardDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoCardDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardDialog_ViewBinding;

public class CardDialogCloseClickListener extends DebouncingOnClickListener {
  public final UserInfoCardDialog dialog;
  public final UserInfoCardDialog_ViewBinding binding;

  public CardDialogCloseClickListener(UserInfoCardDialog_ViewBinding binding, UserInfoCardDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The shared static debounce flag means a close tap landing in the same frame as another
   * debounced tap is ignored.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
