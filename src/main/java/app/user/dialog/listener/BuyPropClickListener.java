/*
 * Passes a debounced click in the prop purchase dialog on to UserPropBuyDialog.onViewClicked.
 */
package app.user.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserPropBuyDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropBuyDialog_ViewBinding;

public class BuyPropClickListener extends DebouncingOnClickListener {
  public final UserPropBuyDialog dialog;
  public final UserPropBuyDialog_ViewBinding binding;

  public BuyPropClickListener(UserPropBuyDialog_ViewBinding binding, UserPropBuyDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * A double tap on the buy control yields a single onViewClicked call, because the second tap
   * lands before the base class re-enables clicks.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
