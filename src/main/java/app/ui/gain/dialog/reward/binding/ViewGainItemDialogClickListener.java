/*
 * Debounced click listener for the item dialog that RewardManager opens. It stores the dialog and
 * its binding, and passes each accepted click's view to the dialog's onViewClicked.
 */
package app.ui.gain.dialog.reward.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.common.dialog.ViewGainItemDialog;
import com.renverio.renverio.module.common.dialog.ViewGainItemDialog_ViewBinding;

public class ViewGainItemDialogClickListener
    extends DebouncingOnClickListener {

  public final ViewGainItemDialog_ViewBinding binding;

  public final ViewGainItemDialog dialog;

  public ViewGainItemDialogClickListener(ViewGainItemDialog_ViewBinding binding,
      ViewGainItemDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * Forwards the clicked view unchanged; the binding field is not used when handling the click.
   */
  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
